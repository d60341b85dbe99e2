/*
 * Connects a HomeLimitListAdapter.ViewHolder to one goods row's views. The constructor looks up
 * eleven views by id in the source view, checks each against its declared type and assigns it to
 * the holder, and unbind clears them. A missing id or a view of the wrong type makes the lookup
 * throw, so the row layout must contain every listed view.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class HomeLimitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind.
   */
  private HomeLimitListAdapter.ViewHolder target;

  @UiThread
  public HomeLimitListAdapter$ViewHolder_ViewBinding(HomeLimitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The title id comes from com.module.zxing.R rather than the app's own R, matching the
    // @BindView on tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.module.zxing.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // rlBuy is typed as a LinearLayout here, so the rl_buy view must be a LinearLayout or a
    // subclass of it.
    target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", LinearLayout.class);
    target.rl_buy_empty = Utils.findRequiredViewAsType(source, R.id.rl_buy_empty, "field 'rl_buy_empty'", LinearLayout.class);
    target.tv_yure = Utils.findRequiredViewAsType(source, R.id.tv_yure, "field 'tv_yure'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeLimitListAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOriginPrice = null;
    target.progressbar = null;
    target.tvProgress = null;
    target.rlBuy = null;
    target.rl_buy_empty = null;
    target.tv_yure = null;
    target.tv = null;
    target.tv_shop_name = null;
  }
}
