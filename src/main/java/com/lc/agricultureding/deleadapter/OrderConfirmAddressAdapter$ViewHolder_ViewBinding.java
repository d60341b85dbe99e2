/*
 * Fills the eleven view fields of an OrderConfirmAddressAdapter.ViewHolder from the confirm-order
 * address layout and nulls the same eleven on unbind. The lookups cover the name, phone and
 * address texts, the has-address and no-address blocks, the clickable address area, the two
 * delivery option texts, the pickup block and the change button.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class OrderConfirmAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmAddressAdapter.ViewHolder target;

  public OrderConfirmAddressAdapter$ViewHolder_ViewBinding(
      OrderConfirmAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has another type; the quoted field
    // name identifies which one.
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressAddress = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'mAddressAddress'", TextView.class);
    target.mAddressNo = Utils.findRequiredViewAsType(source, R.id.address_no, "field 'mAddressNo'", LinearLayout.class);
    target.mAddressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'mAddressRl'", RelativeLayout.class);
    target.mAddressHas = Utils.findRequiredViewAsType(source, R.id.address_has, "field 'mAddressHas'", LinearLayout.class);
    target.distri_kdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'distri_kdyj'", TextView.class);
    target.distri_yyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'distri_yyzt'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // distri_yyzt_ztd is taken as a LinearLayout, and the adapter also reads its first two
    // children by index, so its inner structure matters as well.
    target.distri_yyzt_ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'distri_yyzt_ztd'", LinearLayout.class);
    target.change = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'change'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmAddressAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressName = null;
    target.mAddressPhone = null;
    target.mAddressAddress = null;
    target.mAddressNo = null;
    target.mAddressRl = null;
    target.mAddressHas = null;
    target.distri_kdyj = null;
    target.distri_yyzt = null;
    target.ll = null;
    target.distri_yyzt_ztd = null;
    target.change = null;
  }
}
