/*
 * Connects RushActivity's annotated fields and its onClick handler to the views in a layout. The
 * constructor looks up each required id and casts it to the field's type. For the three header
 * tabs it also keeps the view and attaches a debouncing listener that forwards to target.onClick.
 * unbind reverses this by nulling every field, detaching the three listeners and dropping the
 * target; a second call throws because target is already null.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;

public class RushActivity_ViewBinding implements Unbinder {
  private RushActivity target;

  private View view2131299559;

  private View view2131299564;

  private View view2131299568;

  public RushActivity_ViewBinding(RushActivity target) {
    // With no source view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RushActivity_ViewBinding(final RushActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rush_end, "field 'rush_end' and method 'onClick'");
    target.rush_end = Utils.castView(view, R.id.rush_end, "field 'rush_end'", TextView.class);
    // The tab views are kept in these fields only so unbind can remove their listeners later.
    view2131299559 = view;
    // The debouncing listener passes a tap on to doClick, which hands the tapped view to onClick;
    // onClick then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rush_end_img = Utils.findRequiredViewAsType(source, R.id.rush_end_img, "field 'rush_end_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rush_ing, "field 'rush_ing' and method 'onClick'");
    target.rush_ing = Utils.castView(view, R.id.rush_ing, "field 'rush_ing'", TextView.class);
    view2131299564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rush_ing_img = Utils.findRequiredViewAsType(source, R.id.rush_ing_img, "field 'rush_ing_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rush_start, "field 'rush_start' and method 'onClick'");
    target.rush_start = Utils.castView(view, R.id.rush_start, "field 'rush_start'", TextView.class);
    view2131299568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rush_start_img = Utils.findRequiredViewAsType(source, R.id.rush_start_img, "field 'rush_start_img'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.rush_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RushActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rush_end = null;
    target.rush_end_img = null;
    target.rush_ing = null;
    target.rush_ing_img = null;
    target.rush_start = null;
    target.rush_start_img = null;
    target.viewpager = null;

    view2131299559.setOnClickListener(null);
    view2131299559 = null;
    view2131299564.setOnClickListener(null);
    view2131299564 = null;
    view2131299568.setOnClickListener(null);
    view2131299568 = null;
  }
}
