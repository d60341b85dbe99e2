/*
 * Binds the single allGood field of ShopAllGoodView.ViewHolder to the view with id
 * shop_clasfy_one_rl under source, failing at once if that view is missing or is not a
 * RelativeLayout. unbind clears the holder reference and the field, and throws on a second call.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShopAllGoodView$ViewHolder_ViewBinding implements Unbinder {
  private ShopAllGoodView.ViewHolder target;

  @UiThread
  public ShopAllGoodView$ViewHolder_ViewBinding(ShopAllGoodView.ViewHolder target, View source) {
    this.target = target;

    target.allGood = Utils.findRequiredViewAsType(source, R.id.shop_clasfy_one_rl, "field 'allGood'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAllGoodView.ViewHolder target = this.target;
    // A null target means unbind already ran once on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allGood = null;
  }
}
