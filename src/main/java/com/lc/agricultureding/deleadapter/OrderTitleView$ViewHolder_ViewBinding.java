/*
 * Wires each view field of an OrderTitleView.ViewHolder to the matching child of an inflated row,
 * then clears those fields again. The constructor looks up every id with
 * Utils.findRequiredViewAsType and stores the result straight into the holder's package-private
 * fields. unbind nulls the same fields and the kept target, so the binding can be released once
 * and no more.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.OrderCountDowmView;

public class OrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderTitleView.ViewHolder target;

  @UiThread
  public OrderTitleView$ViewHolder_ViewBinding(OrderTitleView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup below must find its id in the row layout and match the given class, or binding
    // fails at construction with the quoted field name in the error.
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.order_title_orderCountDown, "field 'mCountDown'", OrderCountDowmView.class);
    target.mDsh = Utils.findRequiredViewAsType(source, R.id.order_title_dsh, "field 'mDsh'", RelativeLayout.class);
    target.mDfh = Utils.findRequiredViewAsType(source, R.id.order_title_dfh, "field 'mDfh'", RelativeLayout.class);
    target.mDfk = Utils.findRequiredViewAsType(source, R.id.order_title_dfk, "field 'mDfk'", RelativeLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.order_title_complete, "field 'complete'", RelativeLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.order_title_iv, "field 'mIv'", ImageView.class);
    target.express = Utils.findRequiredViewAsType(source, R.id.order_title_express, "field 'express'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.order_title_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_title_address, "field 'address'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bg, "field 'bg'", RelativeLayout.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.tv_address2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tv_address2'", TextView.class);
    target.distri_yyzt_ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'distri_yyzt_ztd'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTitleView.ViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the holder no longer points at the released row.
    target.mCountDown = null;
    target.mDsh = null;
    target.mDfh = null;
    target.mDfk = null;
    target.complete = null;
    target.mIv = null;
    target.express = null;
    target.name = null;
    target.address = null;
    target.bg = null;
    target.tv_address1 = null;
    target.tv_address2 = null;
    target.distri_yyzt_ztd = null;
    target.rl = null;
    target.ll_phone = null;
    target.tv_phone = null;
  }
}
