/*
 * Binds MainActivity's multi-navigation-bar LinearLayout from a source view, which defaults to the
 * window's decor view, and clears it on unbind. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.lc.agricultureding;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a LinearLayout.
    target.ll_multi_navigation_bar = Utils.findRequiredViewAsType(source, R.id.ll_multi_navigation_bar, "field 'll_multi_navigation_bar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_multi_navigation_bar = null;
  }
}
