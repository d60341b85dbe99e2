/*
 * Binds PointActivity's title text, title image, goods RecyclerView and refresh layout, and
 * unbind() nulls those four fields. Every lookup is required, so a missing id or a wrong view type
 * throws during binding. A second unbind() throws because target is already null.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  public PointActivity_ViewBinding(PointActivity target) {
    // Lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PointActivity_ViewBinding(PointActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleRightImage = Utils.findRequiredViewAsType(source, R.id.title_right_image, "field 'mTitleRightImage'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.integral_rec, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so any repeated unbind() hits the null check
    // above.
    this.target = null;

    target.mTitleName = null;
    target.mTitleRightImage = null;
    target.rv = null;
    target.refreshLayout = null;
  }
}
