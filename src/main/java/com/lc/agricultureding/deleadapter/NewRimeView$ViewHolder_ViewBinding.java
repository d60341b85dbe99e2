/*
 * Fills the three view fields of a NewRimeView.ViewHolder from an inflated row and clears them
 * again. The constructor looks up each view by resource id and checks its type; unbind drops the
 * target first, then nulls the same three fields.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.view.CountDownFourView;

public class NewRimeView$ViewHolder_ViewBinding implements Unbinder {
  private NewRimeView.ViewHolder target;

  public NewRimeView$ViewHolder_ViewBinding(NewRimeView.ViewHolder target, View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_status, "field 'status'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_show, "field 'show'", TextView.class);
    target.countDownFourView = Utils.findRequiredViewAsType(source, R.id.item_one_cutdown, "field 'countDownFourView'", CountDownFourView.class);
  }

  @Override
  public void unbind() {
    NewRimeView.ViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.show = null;
    target.countDownFourView = null;
  }
}
