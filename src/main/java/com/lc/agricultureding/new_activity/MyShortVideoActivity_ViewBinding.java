/*
 * Looks up MyShortVideoActivity's RecyclerView and SmartRefreshLayout in the given root view and
 * assigns them to the activity's fields, then clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.lc.agricultureding.new_activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShortVideoActivity_ViewBinding implements Unbinder {
  private MyShortVideoActivity target;

  public MyShortVideoActivity_ViewBinding(MyShortVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShortVideoActivity_ViewBinding(MyShortVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyShortVideoActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
