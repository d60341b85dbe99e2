/*
 * Binds the title text, list and refresh layout of HotspotActivity by id, and clears those fields
 * again in unbind. Each lookup is required, so a layout missing one of these ids fails at bind
 * time.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotspotActivity_ViewBinding implements Unbinder {
  private HotspotActivity target;

  public HotspotActivity_ViewBinding(HotspotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotspotActivity_ViewBinding(HotspotActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hotspots_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hotspots_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * May run only once: it clears target first, so a second call throws, and afterwards the
   * activity's three view fields are null.
   */
  @Override
  public void unbind() {
    HotspotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
