/*
 * Binds NewShopDynamicFragment's recyclerView field to the new_shop_dynamic_rec view, throwing
 * IllegalStateException if the layout lacks it or it is not a RecyclerView. unbind nulls that
 * field once and throws on any later call.
 */
package com.lc.agricultureding.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class NewShopDynamicFragment_ViewBinding implements Unbinder {
  private NewShopDynamicFragment target;

  public NewShopDynamicFragment_ViewBinding(NewShopDynamicFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_dynamic_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewShopDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
