/*
 * Connects the fourteen view fields of SearchShopAdapter.ViewHolder to the views inside one row
 * and later disconnects them. The constructor runs once per holder, looking up each field by id
 * under source and casting it to the stated class. unbind undoes this and may run only once per
 * binding object, because it drops its holder reference first and rejects a second call.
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

public class SearchShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SearchShopAdapter.ViewHolder target;

  @UiThread
  public SearchShopAdapter$ViewHolder_ViewBinding(SearchShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent under source or the view is not of the given class. A layout edit that drops or
    // retypes one of these views therefore fails here, when the holder is created, rather than
    // later when a row is bound.
    target.shop_search_distance_address = Utils.findRequiredViewAsType(source, R.id.shop_search_distance_address, "field 'shop_search_distance_address'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.shop_search_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.shop_search_name, "field 'name'", TextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.shop_search_attention, "field 'attention'", TextView.class);
    target.goshop = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop, "field 'goshop'", LinearLayout.class);
    target.goshop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_goshop1, "field 'goshop1'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.shop_search_distance, "field 'distance'", TextView.class);
    target.shop1 = Utils.findRequiredViewAsType(source, R.id.shop_search_good1, "field 'shop1'", RelativeLayout.class);
    target.shop2 = Utils.findRequiredViewAsType(source, R.id.shop_search_good2, "field 'shop2'", RelativeLayout.class);
    target.shop3 = Utils.findRequiredViewAsType(source, R.id.shop_search_good3, "field 'shop3'", RelativeLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.shop_search_navigation, "field 'navigation'", RelativeLayout.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.shop_search_goods, "field 'goods'", RelativeLayout.class);
    target.ivShopType = Utils.findRequiredViewAsType(source, R.id.iv_shop_type, "field 'ivShopType'", ImageView.class);
    target.shop_search_phone = Utils.findRequiredViewAsType(source, R.id.shop_search_phone, "field 'shop_search_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopAdapter.ViewHolder target = this.target;
    // A null target means this binding was already released, so a second unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object stops holding the holder even if the caller keeps
    // the binding around.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views; a bind after this would
    // hit null fields.
    target.shop_search_distance_address = null;
    target.pic = null;
    target.name = null;
    target.attention = null;
    target.goshop = null;
    target.goshop1 = null;
    target.distance = null;
    target.shop1 = null;
    target.shop2 = null;
    target.shop3 = null;
    target.navigation = null;
    target.goods = null;
    target.ivShopType = null;
    target.shop_search_phone = null;
  }
}
