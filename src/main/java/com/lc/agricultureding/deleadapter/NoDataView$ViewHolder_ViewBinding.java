/*
 * Fills the container, image and title fields of a NoDataView.ViewHolder from an inflated
 * empty-data row and nulls them on unbind. Each lookup needs the id in the layout and a view of
 * the given type.
 */
package com.lc.agricultureding.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class NoDataView$ViewHolder_ViewBinding implements Unbinder {
  private NoDataView.ViewHolder target;

  public NoDataView$ViewHolder_ViewBinding(NoDataView.ViewHolder target, View source) {
    this.target = target;

    target.mLL = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.empty_data_iv, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.empty_data_tv, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NoDataView.ViewHolder target = this.target;
    // Guards against unbinding twice: target is cleared right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLL = null;
    target.ivImage = null;
    target.tvTitle = null;
  }
}
