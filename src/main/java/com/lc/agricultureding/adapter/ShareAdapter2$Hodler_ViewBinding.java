/*
 * Connects a ShareAdapter2 holder to its layout. The constructor finds the required share_image
 * and share_name views in the source view and assigns them to image and name, and unbind nulls
 * both.
 */
package com.lc.agricultureding.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShareAdapter2$Hodler_ViewBinding implements Unbinder {
  private ShareAdapter2.Hodler target;

  public ShareAdapter2$Hodler_ViewBinding(ShareAdapter2.Hodler target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareAdapter2.Hodler target = this.target;
    // target is cleared first, so any later unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
