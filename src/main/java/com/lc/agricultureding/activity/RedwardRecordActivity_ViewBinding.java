/*
 * Assigns RedwardRecordActivity's five view fields by id and routes clicks on the title's
 * right-hand text to its onClick, then undoes both on unbind.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedwardRecordActivity_ViewBinding implements Unbinder {
  private RedwardRecordActivity target;

  /**
   * Holds the clickable title view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view7f090eed;

  public RedwardRecordActivity_ViewBinding(RedwardRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedwardRecordActivity_ViewBinding(RedwardRecordActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so the error message names both;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.title_right_name, "field 'rightName' and method 'onClick'");
    target.rightName = Utils.castView(view, R.id.title_right_name, "field 'rightName'", TextView.class);
    view7f090eed = view;
    // A debouncing listener ignores further clicks until the current one has been dispatched, so a
    // quick double tap does not open the date picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.reward_tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.redward_record_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.redward_record_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedwardRecordActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightName = null;
    target.mTitleName = null;
    target.tab_layout = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Detaching the listener drops the reference it holds to the activity.
    view7f090eed.setOnClickListener(null);
    view7f090eed = null;
  }
}
