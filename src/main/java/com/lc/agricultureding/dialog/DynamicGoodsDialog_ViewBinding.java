/*
 * Fills DynamicGoodsDialog's recyclerView and bg fields with the views found by id under the
 * dialog's view tree, and unbind() sets both back to null. No click listeners are involved, and
 * calling unbind a second time throws.
 */
package com.lc.agricultureding.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;

public class DynamicGoodsDialog_ViewBinding implements Unbinder {
  private DynamicGoodsDialog target;

  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target) {
    // Lookups start at the window's decor view, so the dialog's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dynamic_good_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bg = null;
  }
}
