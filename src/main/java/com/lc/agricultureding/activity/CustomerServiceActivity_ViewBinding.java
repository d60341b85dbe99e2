/*
 * Binds the customer service screen's title, two clickable rows, web view and phone text onto the
 * activity's fields, and sends clicks on both rows to the activity's single onClick. Every view is
 * looked up by id, so the constructor must run after the activity's content view is set. unbind
 * undoes the binding once: it clears the fields and detaches the listeners.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Kept only so unbind can remove the click listener from this row; the phone row's view field
   * below serves the same purpose.
   */
  private View khfuRlZxkfView;

  private View khfuRlPhoneView;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // Both rows call the same target method, so onClick has to tell them apart by view id. The
    // debouncing listener drops a click that follows another too quickly.
    view = Utils.findRequiredView(source, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf' and method 'onClick'");
    target.mKhfuRlZxkf = Utils.castView(view, R.id.khfu_rl_zxkf, "field 'mKhfuRlZxkf'", RelativeLayout.class);
    khfuRlZxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.khfu_rl_phone, "field 'mKhfuRlPhone' and method 'onClick'");
    target.mKhfuRlPhone = Utils.castView(view, R.id.khfu_rl_phone, "field 'mKhfuRlPhone'", RelativeLayout.class);
    khfuRlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mKhfuRlZxkf = null;
    target.mKhfuRlPhone = null;
    target.webView = null;
    target.tv_phone = null;

    khfuRlZxkfView.setOnClickListener(null);
    khfuRlZxkfView = null;
    khfuRlPhoneView.setOnClickListener(null);
    khfuRlPhoneView = null;
  }
}
