/*
 * Assigns InstructionsOrderDetailsActivity's title, list, refresh layout and delete text to their
 * views and forwards clicks on the delete text to the activity's onClick. The clicked view is also
 * kept in scddView, so unbind can detach its listener after nulling all four fields.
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

public class InstructionsOrderDetailsActivity_ViewBinding implements Unbinder {
  private InstructionsOrderDetailsActivity target;

  /**
   * Kept apart from target.scdd because unbind nulls the target's fields before it removes the
   * listener.
   */
  private View scddView;

  public InstructionsOrderDetailsActivity_ViewBinding(InstructionsOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstructionsOrderDetailsActivity_ViewBinding(final InstructionsOrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.instruction_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.instruction_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // A single lookup serves both the scdd field and the click listener; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.instruction_details_scdd, "field 'scdd' and method 'onClick'");
    target.scdd = Utils.castView(view, R.id.instruction_details_scdd, "field 'scdd'", TextView.class);
    scddView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so rapid taps call
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InstructionsOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.scdd = null;

    // Removing the listener drops its captured reference to the activity.
    scddView.setOnClickListener(null);
    scddView = null;
  }
}
