/*
 * Butter Knife binding that finds the fragment's recyclerView and smartRefreshLayout in the
 * inflated view by id, and sets them back to null on unbind.
 */
package com.lc.agricultureding.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RushGoodRecFragment_ViewBinding implements Unbinder {
  private RushGoodRecFragment target;

  public RushGoodRecFragment_ViewBinding(RushGoodRecFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the field
    // name is part of the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rush_good_list, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rush_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RushGoodRecFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
