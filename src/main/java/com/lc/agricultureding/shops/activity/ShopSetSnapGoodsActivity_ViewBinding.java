/*
 * Finds each view this screen uses in its layout tree by id and type and stores it in the matching
 * activity field. unbind sets those fields back to null. unbind may run only once per binding.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopSetSnapGoodsActivity_ViewBinding implements Unbinder {
  private ShopSetSnapGoodsActivity target;

  /**
   * Uses the window's decor view as the root to search for the views.
   */
  public ShopSetSnapGoodsActivity_ViewBinding(ShopSetSnapGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSetSnapGoodsActivity_ViewBinding(ShopSetSnapGoodsActivity target, View source) {
    this.target = target;

    // Fails at once if the id is absent or the view is not of the stated class, naming the field
    // in the message.
    target.ll_sxrq = Utils.findRequiredViewAsType(source, R.id.ll_sxrq, "field 'll_sxrq'", LinearLayout.class);
    target.ll_yxrq = Utils.findRequiredViewAsType(source, R.id.ll_yxrq, "field 'll_yxrq'", LinearLayout.class);
    target.et_limit_price = Utils.findRequiredViewAsType(source, R.id.et_limit_price, "field 'et_limit_price'", EditText.class);
    target.et_exchange_num = Utils.findRequiredViewAsType(source, R.id.et_exchange_num, "field 'et_exchange_num'", EditText.class);
    target.et_limit_purchase = Utils.findRequiredViewAsType(source, R.id.et_limit_purchase, "field 'et_limit_purchase'", EditText.class);
    target.tv_up_shelf_time = Utils.findRequiredViewAsType(source, R.id.tv_up_shelf_time, "field 'tv_up_shelf_time'", TextView.class);
    target.tv_down_shelf_time = Utils.findRequiredViewAsType(source, R.id.tv_down_shelf_time, "field 'tv_down_shelf_time'", TextView.class);
    target.limit_interval = Utils.findRequiredViewAsType(source, R.id.limit_interval, "field 'limit_interval'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSetSnapGoodsActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sxrq = null;
    target.ll_yxrq = null;
    target.et_limit_price = null;
    target.et_exchange_num = null;
    target.et_limit_purchase = null;
    target.tv_up_shelf_time = null;
    target.tv_down_shelf_time = null;
    target.limit_interval = null;
    target.tv_confirm = null;
  }
}
