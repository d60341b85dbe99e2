/*
 * Binds the chart screen's view fields to views found by id in a layout, and clears them again
 * when unbound. The one-argument constructor searches the activity window's decor view, so it can
 * only run after the activity's content view is set. The two-argument constructor looks up each
 * required view and casts it to its field's type; it fails at once if an id is missing or the view
 * has a different type. unbind clears the stored target first, so a second call throws instead of
 * clearing twice.
 */
package com.lc.agricultureding.shops.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopChartActivity_ViewBinding implements Unbinder {
  private ShopChartActivity target;

  public ShopChartActivity_ViewBinding(ShopChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopChartActivity_ViewBinding(ShopChartActivity target, View source) {
    this.target = target;

    target.mTitleKeyword = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'mTitleKeyword'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The field tv_calss is filled from the view with id tv_class.
    target.tv_calss = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_calss'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopChartActivity target = this.target;
    // A null target means unbind already ran on this binding, so the activity's fields were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleKeyword = null;
    target.recyclerView = null;
    target.ll_time = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_calss = null;
    target.smartRefreshLayout = null;
  }
}
