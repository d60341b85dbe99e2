/*
 * Binds ShopPointOrderActivity's recycler view, tab bar and refresh layout to their layout ids and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType reports a missing view or a view of the wrong class with the quoted
 * field name.
 */
package com.lc.agricultureding.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFourTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopPointOrderActivity_ViewBinding implements Unbinder {
  private ShopPointOrderActivity target;

  public ShopPointOrderActivity_ViewBinding(ShopPointOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPointOrderActivity_ViewBinding(ShopPointOrderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerview.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFourTabBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopPointOrderActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mCityExpressOrderOrdertab = null;
    target.smartRefreshLayout = null;
  }
}
