/*
 * Connects the marquee view holder to its layout. The constructor finds the view with id
 * up_marquee_view in the source view and stores it in the holder's upMarqueeView field, and unbind
 * sets that field back to null.
 */
package com.lc.agricultureding.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.UPMarqueeView;

public class MarqueeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarqueeAdapter.ViewHolder target;

  public MarqueeAdapter$ViewHolder_ViewBinding(MarqueeAdapter.ViewHolder target, View source) {
    this.target = target;

    // The view is required, so binding fails here if the inflated layout has no view with this id.
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.up_marquee_view, "field 'upMarqueeView'", UPMarqueeView.class);
  }

  @Override
  public void unbind() {
    MarqueeAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws; each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upMarqueeView = null;
  }
}
