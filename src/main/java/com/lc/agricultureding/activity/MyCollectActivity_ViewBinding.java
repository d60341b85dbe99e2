/*
 * Binds MyCollectActivity's two LinearLayout tab headers into its good and shop fields, looked up
 * from the window's decor view. No click listeners are set here because the activity attaches them
 * itself. unbind nulls both fields and throws if called a second time.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    // Kept until unbind so it can clear the activity's fields; null means already unbound.
    this.target = target;

    target.good = Utils.findRequiredViewAsType(source, R.id.my_collect_good, "field 'good'", LinearLayout.class);
    target.shop = Utils.findRequiredViewAsType(source, R.id.my_collect_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.good = null;
    target.shop = null;
  }
}
