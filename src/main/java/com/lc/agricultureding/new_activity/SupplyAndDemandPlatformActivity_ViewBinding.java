/*
 * Assigns SupplyAndDemandPlatformActivity's eleven annotated view fields from a source view and
 * clears them again on unbind. It wires no click listeners; the activity attaches its own in
 * onCreate.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SupplyAndDemandPlatformActivity_ViewBinding implements Unbinder {
  private SupplyAndDemandPlatformActivity target;

  public SupplyAndDemandPlatformActivity_ViewBinding(SupplyAndDemandPlatformActivity target) {
    // Uses the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SupplyAndDemandPlatformActivity_ViewBinding(SupplyAndDemandPlatformActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws, and the quoted text names the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.fabuTv = Utils.findRequiredViewAsType(source, R.id.fabu_tv, "field 'fabuTv'", TextView.class);
    target.fabuImg = Utils.findRequiredViewAsType(source, R.id.fabu_img, "field 'fabuImg'", ImageView.class);
    target.gongjiTv = Utils.findRequiredViewAsType(source, R.id.gongji_tv, "field 'gongjiTv'", TextView.class);
    target.gongjixianTv = Utils.findRequiredViewAsType(source, R.id.gongjixian_tv, "field 'gongjixianTv'", TextView.class);
    target.gongjiRel = Utils.findRequiredViewAsType(source, R.id.gongji_rel, "field 'gongjiRel'", RelativeLayout.class);
    target.gongxuTv = Utils.findRequiredViewAsType(source, R.id.gongxu_tv, "field 'gongxuTv'", TextView.class);
    target.gongxuxianTv = Utils.findRequiredViewAsType(source, R.id.gongxuxian_tv, "field 'gongxuxianTv'", TextView.class);
    target.gongxuRel = Utils.findRequiredViewAsType(source, R.id.gongxu_rel, "field 'gongxuRel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SupplyAndDemandPlatformActivity target = this.target;
    // Because target is cleared here, a second unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so reading any of them
    // afterwards gives null.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.searchEt = null;
    target.fabuTv = null;
    target.fabuImg = null;
    target.gongjiTv = null;
    target.gongjixianTv = null;
    target.gongjiRel = null;
    target.gongxuTv = null;
    target.gongxuxianTv = null;
    target.gongxuRel = null;
  }
}
