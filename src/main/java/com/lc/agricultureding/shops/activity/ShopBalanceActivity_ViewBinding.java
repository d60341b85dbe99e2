/*
 * Binds ShopBalanceActivity's four view fields by looking up their IDs under a root view, and
 * unbind sets them back to null.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopBalanceActivity_ViewBinding implements Unbinder {
  private ShopBalanceActivity target;

  @UiThread
  public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tv_withdraw'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBalanceActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_withdraw = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tv_balance = null;
  }
}
