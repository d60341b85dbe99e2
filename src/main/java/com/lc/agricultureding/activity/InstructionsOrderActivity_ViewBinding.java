/*
 * Looks up InstructionsOrderActivity's title text, order list and refresh layout by id and assigns
 * them to its fields, then clears those fields on unbind.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsOrderActivity_ViewBinding implements Unbinder {
  private InstructionsOrderActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * findRequiredViewAsType throws if an id is missing or the view has another type.
   */
  public InstructionsOrderActivity_ViewBinding(InstructionsOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructionsOrderActivity_ViewBinding(InstructionsOrderActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InstructionsOrderActivity target = this.target;
    // A second unbind call fails here, because the first call nulls the target reference before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
