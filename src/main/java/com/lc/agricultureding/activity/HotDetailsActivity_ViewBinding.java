/*
 * Binds the three views of HotDetailsActivity by id into its fields, routes clicks on
 * hot_details_rl to its onClick, and undoes both in unbind. The one-argument constructor searches
 * the window's decor view, and each lookup fails if the layout lacks that id.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotDetailsActivity_ViewBinding implements Unbinder {
  private HotDetailsActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's field has been cleared.
   */
  private View goodsLayoutView;

  public HotDetailsActivity_ViewBinding(HotDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotDetailsActivity_ViewBinding(final HotDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hot_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    view = Utils.findRequiredView(source, R.id.hot_details_rl, "field 'goodsLayout' and method 'onClick'");
    target.goodsLayout = Utils.castView(view, R.id.hot_details_rl, "field 'goodsLayout'", RelativeLayout.class);
    goodsLayoutView = view;
    // The debouncing listener ignores a click that follows another too closely, then passes the
    // clicked view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hot_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HotDetailsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.goodsLayout = null;
    target.smartRefreshLayout = null;

    goodsLayoutView.setOnClickListener(null);
    goodsLayoutView = null;
  }
}
