/*
 * Connects a HomeLimitBuyAdapter.ViewHolder to its item layout. The constructor finds the timer,
 * both RecyclerViews, the empty view and the more row by id in the source view and stores them in
 * the holder's fields, and unbind clears those fields again. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.timer.HomeRushTimerView;

public class HomeLimitBuyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitBuyAdapter.ViewHolder target;

  @UiThread
  public HomeLimitBuyAdapter$ViewHolder_ViewBinding(HomeLimitBuyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.timerview = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerview'", HomeRushTimerView.class);
    target.recyclerview_tab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerview_tab'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeLimitBuyAdapter.ViewHolder target = this.target;
    // unbind works once per binding: this.target is nulled first, so a second call throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timerview = null;
    target.recyclerview_tab = null;
    target.recyclerview = null;
    target.ll_empty = null;
    target.rl_more = null;
  }
}
