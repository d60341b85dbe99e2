/*
 * Looks up the QR screen's seven views by id under a root view and stores them in the activity's
 * fields. unbind nulls those same fields once. It throws if called again.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ScanCodeActivity_ViewBinding implements Unbinder {
  private ScanCodeActivity target;

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScanCodeActivity_ViewBinding(ScanCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted description if the id is absent or the view has a
    // different type.
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.topImg2 = Utils.findRequiredViewAsType(source, R.id.top_img2, "field 'topImg2'", ImageView.class);
    target.storeTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'storeTv'", TextView.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'telTv'", TextView.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'codeImg'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanCodeActivity target = this.target;
    // The null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImg = null;
    target.topImg2 = null;
    target.storeTv = null;
    target.telTv = null;
    target.codeImg = null;
    target.fl = null;
    target.ll = null;
  }
}
