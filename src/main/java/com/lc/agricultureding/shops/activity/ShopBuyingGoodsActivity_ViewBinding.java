/*
 * Binds ShopBuyingGoodsActivity's tab strip and goods list fields from a root view, and clears
 * them on unbind.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;

public class ShopBuyingGoodsActivity_ViewBinding implements Unbinder {
  private ShopBuyingGoodsActivity target;

  @UiThread
  public ShopBuyingGoodsActivity_ViewBinding(ShopBuyingGoodsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBuyingGoodsActivity_ViewBinding(ShopBuyingGoodsActivity target, View source) {
    this.target = target;

    target.limitTimeRecyclerview = Utils.findRequiredViewAsType(source, R.id.limit_time_recyclerview, "field 'limitTimeRecyclerview'", RecyclerView.class);
    // The goods list must be a MyRecyclerview; findRequiredViewAsType fails otherwise.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBuyingGoodsActivity target = this.target;
    // unbind works only once; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.limitTimeRecyclerview = null;
    target.recyclerView = null;
  }
}
