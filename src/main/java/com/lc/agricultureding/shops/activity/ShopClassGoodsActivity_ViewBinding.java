/*
 * Looks up the category screen's four required views by id and assigns them to the activity's
 * fields. A lookup fails at once when a view is missing or has the wrong type. No click listeners
 * are set here, because the activity wires tv_add and tv_deleted itself in onCreate. unbind clears
 * the target first, so a second call throws.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopClassGoodsActivity_ViewBinding implements Unbinder {
  private ShopClassGoodsActivity target;

  public ShopClassGoodsActivity_ViewBinding(ShopClassGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopClassGoodsActivity_ViewBinding(ShopClassGoodsActivity target, View source) {
    this.target = target;

    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_deleted = Utils.findRequiredViewAsType(source, R.id.tv_deleted, "field 'tv_deleted'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopClassGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity.
    target.ll_bottom = null;
    target.recyclerView = null;
    target.tv_deleted = null;
    target.tv_add = null;
  }
}
