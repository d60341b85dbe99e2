/*
 * Looks up the three views that RegionalFranchiseActivity uses, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * findRequiredViewAsType fails with a message naming the field when an id is missing or has the
 * wrong view type.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RegionalFranchiseActivity_ViewBinding implements Unbinder {
  private RegionalFranchiseActivity target;

  public RegionalFranchiseActivity_ViewBinding(RegionalFranchiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegionalFranchiseActivity_ViewBinding(RegionalFranchiseActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RegionalFranchiseActivity target = this.target;
    // unbind works only once: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
