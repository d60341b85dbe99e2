/*
 * Binds and unbinds the six views of a HomeTabHorizontalAdapter2 row holder under ButterKnife's
 * Unbinder contract. The constructor looks up each view by id in the given source view and stores
 * it into the holder's fields. unbind sets them back to null and works only once, because a second
 * call finds target already null and throws.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class HomeTabHorizontalAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabHorizontalAdapter2.ViewHolder target;

  public HomeTabHorizontalAdapter2$ViewHolder_ViewBinding(HomeTabHorizontalAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the source has no view with this id or the view is not of the given
    // class; the quoted field name is what appears in that error.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTabHorizontalAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.ivTop = null;
    target.tvTop = null;
    target.llTop = null;
    target.ivBottom = null;
    target.tvBottom = null;
    target.llBottom = null;
  }
}
