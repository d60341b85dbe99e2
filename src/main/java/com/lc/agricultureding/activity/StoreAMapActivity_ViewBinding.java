/*
 * Connects StoreAMapActivity's map view, two text fields and map button to views found under a
 * root view, and sends clicks on the button to the activity's onViewClicked. The one-argument
 * constructor uses the window's decor view as that root, so the activity's layout must already be
 * set when it runs. unbind clears the fields and the listener, and a second unbind throws because
 * the target reference is cleared first.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.agricultureding.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  private StoreAMapActivity target;

  /**
   * Holds the button view so unbind can remove its click listener from that same view.
   */
  private View view2131298677;

  public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
    view2131298677 = view;
    // A DebouncingOnClickListener lets one click through and drops quick repeat clicks, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreAMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.mapBtn = null;

    view2131298677.setOnClickListener(null);
    view2131298677 = null;
  }
}
