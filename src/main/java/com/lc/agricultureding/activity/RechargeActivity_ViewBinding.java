/*
 * Binds RechargeActivity's views and click handlers by resource id and undoes the binding in
 * unbind. The constructor looks up each required view, casts it to the field's type and keeps the
 * three clickable views. It attaches debouncing listeners that all forward to the activity's
 * single onClick, which switches on the view id. unbind may be called once: it clears the
 * activity's view fields and removes the listeners.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View clickRechargedes;

  private View clickRechargeImg;

  private View clickPaymoney;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    // The string argument only labels the field in the error raised when a required view is
    // missing or of the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_rec, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.recharge_rechargedes, "field 'mRechargeRechargedes' and method 'onClick'");
    target.mRechargeRechargedes = Utils.castView(view, R.id.recharge_rechargedes, "field 'mRechargeRechargedes'", TextView.class);
    // The view is kept so unbind can remove this listener later.
    clickRechargedes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rechar_img, "field 'recharge_rechar_img' and method 'onClick'");
    target.recharge_rechar_img = Utils.castView(view, R.id.recharge_rechar_img, "field 'recharge_rechar_img'", ImageView.class);
    clickRechargeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ePrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'ePrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recharge_paymoney, "field 'paymoney' and method 'onClick'");
    target.paymoney = Utils.castView(view, R.id.recharge_paymoney, "field 'paymoney'", TextView.class);
    clickPaymoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRechargeRechargedes = null;
    target.recharge_rechar_img = null;
    target.ePrice = null;
    target.paymoney = null;

    clickRechargedes.setOnClickListener(null);
    clickRechargedes = null;
    clickRechargeImg.setOnClickListener(null);
    clickRechargeImg = null;
    clickPaymoney.setOnClickListener(null);
    clickPaymoney = null;
  }
}
