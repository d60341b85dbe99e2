/*
 * Binds ShopAllOrderActivity's five view fields to views found by id, and later clears them. Each
 * lookup is required, so a missing or wrongly typed view fails inside the binding.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFourTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAllOrderActivity_ViewBinding implements Unbinder {
  private ShopAllOrderActivity target;

  @UiThread
  public ShopAllOrderActivity_ViewBinding(ShopAllOrderActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAllOrderActivity_ViewBinding(ShopAllOrderActivity target, View source) {
    // The target is kept only so unbind can null its fields.
    this.target = target;

    target.tv_keywords_type = Utils.findRequiredViewAsType(source, R.id.tv_keywords_type, "field 'tv_keywords_type'", TextView.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFourTabBar.class);
    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllOrderActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_keywords_type = null;
    target.mCityExpressOrderOrdertab = null;
    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
