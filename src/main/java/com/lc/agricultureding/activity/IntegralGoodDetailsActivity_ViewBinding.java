/*
 * Connects IntegralGoodDetailsActivity's fields and its exchange-button handler to the layout
 * views, and undoes this in unbind. The constructor finds each view by id and fails if one is
 * missing. The exchange button keeps a reference so its listener can be removed. unbind nulls
 * every bound field and throws if called twice.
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

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodDetailsActivity target;

  private View dhClick;

  public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
    // Uses the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
    target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
    dhClick = view;
    // A debouncing listener drops rapid repeat taps before calling the no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mIntegralGooddetailsDh = null;

    // Detaching the listener stops the button from calling into the released activity.
    dhClick.setOnClickListener(null);
    dhClick = null;
  }
}
