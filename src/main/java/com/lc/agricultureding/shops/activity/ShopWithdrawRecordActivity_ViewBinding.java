/*
 * Looks up the record screen's list, tab bar and refresh layout by id and stores them in
 * ShopWithdrawRecordActivity's fields, failing at once if any is missing or of another type;
 * unbind clears those fields and may run only once.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFourTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopWithdrawRecordActivity_ViewBinding implements Unbinder {
  private ShopWithdrawRecordActivity target;

  public ShopWithdrawRecordActivity_ViewBinding(ShopWithdrawRecordActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopWithdrawRecordActivity_ViewBinding(ShopWithdrawRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerview.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFourTabBar.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopWithdrawRecordActivity target = this.target;
    // Throws on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mCityExpressOrderOrdertab = null;
    target.smartRefreshLayout = null;
  }
}
