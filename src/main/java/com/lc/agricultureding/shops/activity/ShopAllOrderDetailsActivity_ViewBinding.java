/*
 * Binds ShopAllOrderDetailsActivity's eleven view fields (the goods list, the take-code layout,
 * and the labels for code, number, time, name, address, message, confirm and the two prices) to
 * views found by id. unbind sets each of them back to null. Every lookup is required, so a layout
 * that lacks an id, or has the wrong type for it, fails while binding instead of leaving a null
 * field.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopAllOrderDetailsActivity_ViewBinding implements Unbinder {
  private ShopAllOrderDetailsActivity target;

  /**
   * Without an explicit source view, binding searches the activity window's decor view, so
   * setContentView has to come first.
   */
  @UiThread
  public ShopAllOrderDetailsActivity_ViewBinding(ShopAllOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAllOrderDetailsActivity_ViewBinding(ShopAllOrderDetailsActivity target, View source) {
    // Saving the target lets unbind find the fields and detect a repeated call.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mWoLayout = Utils.findRequiredViewAsType(source, R.id.wo_code_layout, "field 'mWoLayout'", LinearLayout.class);
    target.tv_take_code = Utils.findRequiredViewAsType(source, R.id.tv_take_code, "field 'tv_take_code'", TextView.class);
    target.tv_order_attach_number = Utils.findRequiredViewAsType(source, R.id.tv_order_attach_number, "field 'tv_order_attach_number'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_subtotal_price = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tv_subtotal_price'", TextView.class);
    target.tv_subtotal_original_price = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_original_price, "field 'tv_subtotal_original_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllOrderDetailsActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mWoLayout = null;
    target.tv_take_code = null;
    target.tv_order_attach_number = null;
    target.tv_create_time = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_message = null;
    target.tv_confirm = null;
    target.tv_subtotal_price = null;
    target.tv_subtotal_original_price = null;
  }
}
