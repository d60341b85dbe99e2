/*
 * Attaches the views of the distribution card to a MineDistribuAdapter.ViewHolder and releases
 * them again. The constructor looks up each of the fourteen ids in the row view and stores the
 * result in the matching holder field. unbind then sets all those fields to null. The two calls
 * are paired: construct once per holder, and unbind at most once afterwards.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

/**
 * Holds the target holder between binding and unbind; a null target marks the binding as already
 * released.
 */
public class MineDistribuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MineDistribuAdapter.ViewHolder target;

  /**
   * Called by ButterKnife.bind from the holder's constructor, with source being the row view
   * inflated from my_distribu_layout.
   */
  public MineDistribuAdapter$ViewHolder_ViewBinding(MineDistribuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to be present in source and the view to be of the stated class.
    // Otherwise the call fails with an exception whose message uses the quoted field description,
    // so a layout change surfaces here rather than as a later null field.
    target.daiyan_click = Utils.findRequiredViewAsType(source, R.id.daiyan_click, "field 'daiyan_click'", LinearLayout.class);
    target.daiyan_img = Utils.findRequiredViewAsType(source, R.id.daiyan_img, "field 'daiyan_img'", TextView.class);
    target.shouyi_tv = Utils.findRequiredViewAsType(source, R.id.shouyi_tv, "field 'shouyi_tv'", TextView.class);
    target.all_tuiguang_tv = Utils.findRequiredViewAsType(source, R.id.all_tuiguang_tv, "field 'all_tuiguang_tv'", TextView.class);
    target.daiyan_shouyi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_shouyi_click, "field 'daiyan_shouyi_click'", LinearLayout.class);
    target.daiyan_fensi_click = Utils.findRequiredViewAsType(source, R.id.daiyan_fensi_click, "field 'daiyan_fensi_click'", LinearLayout.class);
    target.daiyan_yaoqing_click = Utils.findRequiredViewAsType(source, R.id.daiyan_yaoqing_click, "field 'daiyan_yaoqing_click'", LinearLayout.class);
    target.qianbao_linear = Utils.findRequiredViewAsType(source, R.id.qianbao_linear, "field 'qianbao_linear'", LinearLayout.class);
    target.jifen_linear = Utils.findRequiredViewAsType(source, R.id.jifen_linear, "field 'jifen_linear'", LinearLayout.class);
    target.youhuijuan_linear = Utils.findRequiredViewAsType(source, R.id.youhuijuan_linear, "field 'youhuijuan_linear'", LinearLayout.class);
    target.team_linear = Utils.findRequiredViewAsType(source, R.id.team_linear, "field 'team_linear'", LinearLayout.class);
    target.yaoqing_linear = Utils.findRequiredViewAsType(source, R.id.yaoqing_linear, "field 'yaoqing_linear'", LinearLayout.class);
    target.shipinshouyi_linear = Utils.findRequiredViewAsType(source, R.id.shipinshouyi_linear, "field 'shipinshouyi_linear'", LinearLayout.class);
    target.tuijianjin_linear = Utils.findRequiredViewAsType(source, R.id.tuijianjin_linear, "field 'tuijianjin_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineDistribuAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding ends up here, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any unbind that follows is caught
    // by the check above.
    this.target = null;

    // Nulling every field lets the holder stop pointing at the row's views once it is unbound.
    target.daiyan_click = null;
    target.daiyan_img = null;
    target.shouyi_tv = null;
    target.all_tuiguang_tv = null;
    target.daiyan_shouyi_click = null;
    target.daiyan_fensi_click = null;
    target.daiyan_yaoqing_click = null;
    target.qianbao_linear = null;
    target.jifen_linear = null;
    target.youhuijuan_linear = null;
    target.team_linear = null;
    target.yaoqing_linear = null;
    target.shipinshouyi_linear = null;
    target.tuijianjin_linear = null;
  }
}
