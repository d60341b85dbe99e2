/*
 * Finds the eight views of one group-buy goods row inside the row view and stores them on a
 * CollageShopView.ViewHolder, then clears them again on unbind. The constructor does every lookup
 * at once. unbind may run only once afterwards, because it drops the holder reference before
 * clearing the fields.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class CollageShopView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private CollageShopView.ViewHolder target;

  public CollageShopView$ViewHolder_ViewBinding(CollageShopView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another type. The
    // quoted field name is used only in that error message.
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_pic, "field 'pic1'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_shop_name, "field 'shopName'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_title, "field 'title1'", TextView.class);
    target.number1 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_number, "field 'number1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_money2, "field 'price2'", TextView.class);
    target.mItemBigmoney2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_bigmoney2, "field 'mItemBigmoney2'", TextView.class);
    target.mItemP2 = Utils.findRequiredViewAsType(source, R.id.collage_shop_goodlist_item_p2, "field 'mItemP2'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CollageShopView.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's fields drops its references to the row's views.
    target.pic1 = null;
    target.shopName = null;
    target.title1 = null;
    target.number1 = null;
    target.price2 = null;
    target.mItemBigmoney2 = null;
    target.mItemP2 = null;
    target.mLayout = null;
  }
}
