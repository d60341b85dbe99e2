/*
 * Finds the nine views of one coupon row and stores them on a CollageView.ViewHolder, then nulls
 * them in unbind. All lookups happen in the constructor, and unbind can run only once per binding.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CheckView;

public class CollageView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears this first, so a repeat call can be detected.
   */
  private CollageView.ViewHolder target;

  public CollageView$ViewHolder_ViewBinding(CollageView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is looked up without a type check because the field is a plain View. The lookup
    // still throws if the id is absent.
    target.checkLayout = Utils.findRequiredView(source, R.id.coupon_item_layout, "field 'checkLayout'");
    // Typed lookups throw if the view is missing or is not of the given class, and name the field
    // in the message.
    target.check = Utils.findRequiredViewAsType(source, R.id.coupon_item_check, "field 'check'", CheckView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.coupon_item_bg, "field 'bg'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.coupon_item_money, "field 'money'", TextView.class);
    target.mjmoney = Utils.findRequiredViewAsType(source, R.id.coupon_item_mjmoney, "field 'mjmoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.coupon_item_title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.coupon_item_time, "field 'time'", TextView.class);
    target.usenow = Utils.findRequiredViewAsType(source, R.id.coupon_item_usenow, "field 'usenow'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollageView.ViewHolder target = this.target;
    // Rejects a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.bg = null;
    target.money = null;
    target.mjmoney = null;
    target.title = null;
    target.time = null;
    target.usenow = null;
    target.iv_bg = null;
  }
}
