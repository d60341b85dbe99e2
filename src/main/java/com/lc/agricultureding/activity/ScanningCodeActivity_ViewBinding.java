/*
 * Binds ScanningCodeActivity's title text, refresh layout and image view from a layout by id,
 * checking each one and casting it to its field type. No click handlers are wired, so unbind only
 * nulls the three fields and clears the target, throwing if that was already done.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScanningCodeActivity_ViewBinding implements Unbinder {
  private ScanningCodeActivity target;

  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target) {
    // Lookups start from the window's decor view when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public ScanningCodeActivity_ViewBinding(ScanningCodeActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.scanning_code_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.scanning_code_iv, "field 'pic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanningCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.pic = null;
  }
}
