/*
 * Connects VideoRecordActivity's list and refresh layout to views found under a root view. The
 * one-argument constructor uses the window's decor view as that root. Neither view gets a listener
 * here, and unbind clears both fields. Because unbind first sets the target to null, a second call
 * to unbind throws.
 */
package com.lc.agricultureding.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  private VideoRecordActivity target;

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a MyRecyclerview, so a
    // layout mismatch shows up at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.video_record_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_record_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
