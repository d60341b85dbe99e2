/*
 * Assigns EvaluateSuccessActivity's recycler view and refresh layout by resource id, and clears
 * both fields on unbind.
 */
package com.lc.agricultureding.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  private EvaluateSuccessActivity target;

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_success_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_success_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateSuccessActivity target = this.target;
    // Calling unbind a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
