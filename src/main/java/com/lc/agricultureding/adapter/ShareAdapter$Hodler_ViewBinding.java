/*
 * Connects a share holder to its layout. The constructor finds the required share_image and
 * share_name views in the source view and stores them in the holder's image and name fields, and
 * unbind sets both back to null.
 */
package com.lc.agricultureding.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class ShareAdapter$Hodler_ViewBinding implements Unbinder {
  private ShareAdapter.Hodler target;

  public ShareAdapter$Hodler_ViewBinding(ShareAdapter.Hodler target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.share_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareAdapter.Hodler target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
  }
}
