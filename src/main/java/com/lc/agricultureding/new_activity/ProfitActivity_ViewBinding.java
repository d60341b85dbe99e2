/*
 * Binds ProfitActivity's amount text, withdraw button and refresh layout to its fields by view id,
 * and clears them again in unbind. No click listeners are attached here.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  public ProfitActivity_ViewBinding(ProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so a layout
   * without these views fails at bind time.
   */
  public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
    this.target = target;

    target.jineTv = Utils.findRequiredViewAsType(source, R.id.jine_tv, "field 'jineTv'", TextView.class);
    target.tixianTv = Utils.findRequiredViewAsType(source, R.id.tixian_tv, "field 'tixianTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    // unbind works once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jineTv = null;
    target.tixianTv = null;
    target.mRefreshLayout = null;
  }
}
