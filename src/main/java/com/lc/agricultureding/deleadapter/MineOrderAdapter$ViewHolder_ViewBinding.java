/*
 * Attaches the order grid and the "all orders" row of the order card to a
 * MineOrderAdapter.ViewHolder in its constructor. unbind releases both references and may be
 * called only once.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.CostomGridview;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineOrderAdapter.ViewHolder target;

  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups need the ids to be present in my_order_layout with the stated classes.
    // Otherwise the binding fails with an exception naming the field.
    target.mine_order_cg = Utils.findRequiredViewAsType(source, R.id.mine_order_cg, "field 'mine_order_cg'", CostomGridview.class);
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    // A repeated unbind ends up here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_order_cg = null;
    target.order_click_all = null;
  }
}
