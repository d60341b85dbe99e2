/*
 * Binds ExchangeSuccessDialog's share field to the exchange_success_share view and forwards
 * debounced clicks on it to the dialog's no-argument onClick(). unbind() clears the field and
 * detaches the listener, and it throws if called a second time.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ExchangeSuccessDialog_ViewBinding implements Unbinder {
  private ExchangeSuccessDialog target;

  /**
   * Kept only so that unbind can detach the listener it set.
   */
  private View shareView;

  public ExchangeSuccessDialog_ViewBinding(ExchangeSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeSuccessDialog_ViewBinding(final ExchangeSuccessDialog target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first so it can be both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.exchange_success_share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.exchange_success_share, "field 'share'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the clicked view is dropped here.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
