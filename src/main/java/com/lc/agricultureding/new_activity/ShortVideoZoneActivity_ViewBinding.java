/*
 * Binds the short-video screen's recycler view and refresh layout into the activity's fields by id
 * under a root view. unbind nulls them and can succeed only once.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// 短视频专区
public class ShortVideoZoneActivity_ViewBinding implements Unbinder {
  private ShortVideoZoneActivity target;

  public ShortVideoZoneActivity_ViewBinding(ShortVideoZoneActivity target) {
    // Searching from the decor view requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ShortVideoZoneActivity_ViewBinding(ShortVideoZoneActivity target, View source) {
    this.target = target;

    // The lookup throws with the quoted description if the id is absent or the view has a
    // different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShortVideoZoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
