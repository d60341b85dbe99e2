/*
 * Binds PromotionIncomeActivity's list and refresh layout to its fields by view id and clears them
 * in unbind. The one-argument constructor takes the window's decor view as the source.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionIncomeActivity_ViewBinding implements Unbinder {
  private PromotionIncomeActivity target;

  public PromotionIncomeActivity_ViewBinding(PromotionIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromotionIncomeActivity_ViewBinding(PromotionIncomeActivity target, View source) {
    this.target = target;

    // A missing view or a view of another type makes these lookups throw, so the layout must
    // contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PromotionIncomeActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
