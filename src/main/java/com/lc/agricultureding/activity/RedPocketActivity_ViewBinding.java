/*
 * Looks up the four views RedPocketActivity uses by id and assigns them to its fields, then clears
 * those fields again on unbind.
 */
package com.lc.agricultureding.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.AllBarBottomView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPocketActivity_ViewBinding implements Unbinder {
  private RedPocketActivity target;

  public RedPocketActivity_ViewBinding(RedPocketActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RedPocketActivity_ViewBinding(RedPocketActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.redpocket_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.redpocket_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.redpocket_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.redpocket_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedPocketActivity target = this.target;
    // A second unbind throws; nulling target first marks this binding as spent before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;
  }
}
