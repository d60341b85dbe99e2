/*
 * Binds the title and the two image views of IdentificationActivity by id and clears them in
 * unbind; the one-argument constructor searches the window's decor view.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
  private IdentificationActivity target;

  public IdentificationActivity_ViewBinding(IdentificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdentificationActivity_ViewBinding(IdentificationActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mIdentificationYyzz = Utils.findRequiredViewAsType(source, R.id.identification_yyzz, "field 'mIdentificationYyzz'", ImageView.class);
    target.mIdentificationXzykz = Utils.findRequiredViewAsType(source, R.id.identification_xzykz, "field 'mIdentificationXzykz'", ImageView.class);
  }

  /**
   * Clears target first, so a repeat call throws instead of nulling the fields twice; no listeners
   * were set, so only the fields are reset.
   */
  @Override
  public void unbind() {
    IdentificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mIdentificationYyzz = null;
    target.mIdentificationXzykz = null;
  }
}
