/*
 * Binds the six views of ShopPointOrderAfterActivity by id from the window's decor view, and
 * clears those fields in unbind. A missing or wrongly typed view fails at construction, and a
 * second unbind throws.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;

public class ShopPointOrderAfterActivity_ViewBinding implements Unbinder {
  private ShopPointOrderAfterActivity target;

  public ShopPointOrderAfterActivity_ViewBinding(ShopPointOrderAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPointOrderAfterActivity_ViewBinding(ShopPointOrderAfterActivity target, View source) {
    this.target = target;

    target.tv_bohui = Utils.findRequiredViewAsType(source, R.id.tv_bohui, "field 'tv_bohui'", TextView.class);
    target.tv_shenpi = Utils.findRequiredViewAsType(source, R.id.tv_shenpi, "field 'tv_shenpi'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    // Bound as MyRecyclerview to match the activity field's type, so the layout must use that
    // class for this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerview.class);
    // The field btmLayout is bound from the id btm_layout.
    target.btmLayout = Utils.findRequiredViewAsType(source, R.id.btm_layout, "field 'btmLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopPointOrderAfterActivity target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bohui = null;
    target.tv_shenpi = null;
    target.iv_select = null;
    target.ll_all = null;
    target.recyclerView = null;
    target.btmLayout = null;
  }
}
