/*
 * Finds the RecyclerView in the screen's layout and assigns it to the activity field. unbind nulls
 * the field, and it throws on a second call.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;

public class ShopSetSnapSessionActivity_ViewBinding implements Unbinder {
  private ShopSetSnapSessionActivity target;

  public ShopSetSnapSessionActivity_ViewBinding(ShopSetSnapSessionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSetSnapSessionActivity_ViewBinding(ShopSetSnapSessionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ShopSetSnapSessionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
