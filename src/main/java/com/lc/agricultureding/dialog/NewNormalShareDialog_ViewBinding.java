/*
 * Looks up the share dialog's grid and cancel views by id, assigns them to its fields, and clears
 * them again on unbind. The one-argument constructor searches the dialog's decor view, so it must
 * run after setContentView. A missing view or a wrong view type fails at bind time. unbind can run
 * only once; a second call throws IllegalStateException.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppAdaptGrid;

public class NewNormalShareDialog_ViewBinding implements Unbinder {
  private NewNormalShareDialog target;

  public NewNormalShareDialog_ViewBinding(NewNormalShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewNormalShareDialog_ViewBinding(NewNormalShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    NewNormalShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
