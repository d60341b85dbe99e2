/*
 * Binds the coupon screen's views onto a CouponActivity and sends clicks on its two text buttons
 * to the activity's onClick. The constructor looks up each view by id under a root view and writes
 * it into the activity's fields. unbind later clears those fields and removes the two listeners.
 * unbind may run only once.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.AllBarBottomView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept so unbind can detach this view's click listener, because that listener holds a reference
   * to the activity.
   */
  private View mCouponGetcouponView;

  private View mCouponChangecouponView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_rec, "field 'recyclerview'", MyRecyclerview.class);
    View view;
    // A required lookup throws if the id is not in the layout. The quoted text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.coupon_getcoupon, "field 'mCouponGetcoupon' and method 'onClick'");
    target.mCouponGetcoupon = Utils.castView(view, R.id.coupon_getcoupon, "field 'mCouponGetcoupon'", TextView.class);
    mCouponGetcouponView = view;
    // The debouncing listener drops further clicks until a re-enable, posted after the first
    // click, has run on the main thread. A quick double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_changecoupon, "field 'mCouponChangecoupon' and method 'onClick'");
    target.mCouponChangecoupon = Utils.castView(view, R.id.coupon_changecoupon, "field 'mCouponChangecoupon'", TextView.class);
    mCouponChangecouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCouponCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_coupon, "field 'mCouponCoupon'", RelativeLayout.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.coupon_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.mCouponGetcoupon = null;
    target.mCouponChangecoupon = null;
    target.mCouponCoupon = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;

    mCouponGetcouponView.setOnClickListener(null);
    mCouponGetcouponView = null;
    mCouponChangecouponView.setOnClickListener(null);
    mCouponChangecouponView = null;
  }
}
