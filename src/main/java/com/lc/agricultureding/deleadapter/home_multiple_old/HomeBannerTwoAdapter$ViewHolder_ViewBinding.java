/*
 * Finds the HomeBannerView of a HomeBannerTwoAdapter holder by id and stores it in the holder.
 * unbind clears it and throws on a second call, because target is already null by then.
 */
package com.lc.agricultureding.deleadapter.home_multiple_old;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.homebanner.HomeBannerView;

public class HomeBannerTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeBannerTwoAdapter.ViewHolder target;

  public HomeBannerTwoAdapter$ViewHolder_ViewBinding(HomeBannerTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the layout lacks this id or the view found is of another class.
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.home_two_banner_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
  }

  @Override
  public void unbind() {
    HomeBannerTwoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
  }
}
