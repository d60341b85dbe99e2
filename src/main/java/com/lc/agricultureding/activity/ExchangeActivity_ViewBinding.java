/*
 * Assigns ExchangeActivity's five view fields by resource id and wires the exchange button to
 * target.onClick. unbind clears the fields and removes that click listener.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View view7f0904bf;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.exchange_integral, "field 'integral'", TextView.class);
    // The exchange button is looked up once and used both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.exchange_exchange, "field 'exchange' and method 'onClick'");
    target.exchange = Utils.castView(view, R.id.exchange_exchange, "field 'exchange'", TextView.class);
    // The button is kept so that unbind can remove its listener later.
    view7f0904bf = view;
    // A debouncing listener drops quick repeated taps, so one tap opens a single confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.exchange_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exchange_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.integral = null;
    target.exchange = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
  }
}
