/*
 * Binds the four shortcut blocks of the points shortcut row to the holder by id, and sets them to
 * null on unbind. Each block must be a LinearLayout in the inflated layout, or binding fails.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class InteFuunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteFuunAdapter.ViewHolder target;

  public InteFuunAdapter$ViewHolder_ViewBinding(InteFuunAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mInteFourWyx = Utils.findRequiredViewAsType(source, R.id.inte_four_wyx, "field 'mInteFourWyx'", LinearLayout.class);
    target.mInteFourZjf = Utils.findRequiredViewAsType(source, R.id.inte_four_zjf, "field 'mInteFourZjf'", LinearLayout.class);
    target.mInteFourHhj = Utils.findRequiredViewAsType(source, R.id.inte_four_hhj, "field 'mInteFourHhj'", LinearLayout.class);
    target.mInteFourDhjl = Utils.findRequiredViewAsType(source, R.id.inte_four_dhjl, "field 'mInteFourDhjl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InteFuunAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteFourWyx = null;
    target.mInteFourZjf = null;
    target.mInteFourHhj = null;
    target.mInteFourDhjl = null;
  }
}
