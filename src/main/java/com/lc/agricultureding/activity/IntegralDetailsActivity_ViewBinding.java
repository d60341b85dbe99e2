/*
 * Wires IntegralDetailsActivity's annotated fields and its tab click handler to views in the
 * layout, and undoes that wiring in unbind. The constructor looks up each view by id and stores it
 * in the activity's fields. For each of the three tabs it also keeps the clicked view, so unbind
 * can later detach its listener. unbind may be called at most once.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  private IntegralDetailsActivity target;

  private View allClick;
  private View incomeClick;
  private View expenditureClick;

  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // Binds against the activity's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integral_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.integral_details_all, "field 'all'", TextView.class);
    allClick = view;
    // A debouncing listener drops rapid repeat taps. All three tabs forward to the same onClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.integral_details_income, "field 'income'", TextView.class);
    incomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.integral_details_expenditure, "field 'expenditure'", TextView.class);
    expenditureClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so the views no longer call back into the released activity.
    allClick.setOnClickListener(null);
    allClick = null;
    incomeClick.setOnClickListener(null);
    incomeClick = null;
    expenditureClick.setOnClickListener(null);
    expenditureClick = null;
  }
}
