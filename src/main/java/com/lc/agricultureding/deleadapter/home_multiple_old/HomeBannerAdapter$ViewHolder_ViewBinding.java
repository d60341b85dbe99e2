/*
 * Looks up the banner view and the blurred background image of a HomeBannerAdapter holder by id
 * and stores them into its fields. unbind nulls both fields and throws on a second call, since
 * target is already cleared by then.
 */
package com.lc.agricultureding.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.homebanner.HomeBannerView;

public class HomeBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerAdapter.ViewHolder target;

  public HomeBannerAdapter$ViewHolder_ViewBinding(HomeBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a HomeBannerView.
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_title_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
    target.iv_blur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'iv_blur'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
    target.iv_blur = null;
  }
}
