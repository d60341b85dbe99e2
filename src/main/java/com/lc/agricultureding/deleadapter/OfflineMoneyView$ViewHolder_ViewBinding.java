/*
 * Fills the single tv field of an OfflineMoneyView.ViewHolder from the offline-money layout and
 * sets it back to null on unbind; a second unbind throws IllegalStateException because target is
 * already cleared.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class OfflineMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private OfflineMoneyView.ViewHolder target;

  public OfflineMoneyView$ViewHolder_ViewBinding(OfflineMoneyView.ViewHolder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineMoneyView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
