/*
 * Binds the tree list view of the goods-type screen to the activity's mListView field, using the
 * window's decor view as root by default, and nulls that field on unbind, which throws if called
 * twice.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopGoodsTypeActivity_ViewBinding implements Unbinder {
  private ShopGoodsTypeActivity target;

  public ShopGoodsTypeActivity_ViewBinding(ShopGoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsTypeActivity_ViewBinding(ShopGoodsTypeActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_tree, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
