/*
 * Looks up the activity's views in a root view, stores them in the activity's fields, and sends
 * taps on fifteen of them to the activity's single onClick handler. The constructor has to run
 * after the activity's content view is set, because every lookup is required and fails when its id
 * is missing. unbind reverses the work: it clears the activity's fields, takes the listeners off
 * the views it kept, and may run only once per binding. The view-typed fields of this class exist
 * only so unbind can reach the views whose click listeners it set.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.AsyActivityView;
import com.lc.agricultureding.view.NoScrollViewPager;
import com.lc.agricultureding.view.indicator.MagicIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value is what marks the binding
   * as already cleared.
   */
  private GoodDeatilsActivity target;

  /**
   * This field and the fourteen like it each hold one view that received a click listener, so
   * unbind can remove that listener later.
   */
  private View view2131299026;

  private View view2131299030;

  private View view2131299027;

  private View view2131299029;

  private View view2131298959;

  private View view2131298960;

  private View view2131299028;

  private View view2131299025;

  private View view2131297760;

  private View view2131297734;

  private View view2131298961;

  private View view2131296944;

  private View view2131296954;

  private View view2131297126;

  private View view2131300303;

  /**
   * Uses the window's decor view as the root, so every id below must be somewhere in the
   * activity's current view tree.
   */
  public GoodDeatilsActivity_ViewBinding(GoodDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws IllegalStateException when its id is missing, and the quoted
   * text names the field in the message. Each castView call throws when the view is not of the
   * requested class. Either failure leaves the binding only partly done.
   */
  public GoodDeatilsActivity_ViewBinding(final GoodDeatilsActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup; each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack' and method 'onClick'");
    target.mNormalGoodDetailBack = Utils.castView(view, R.id.normal_good_detail_back, "field 'mNormalGoodDetailBack'", LinearLayout.class);
    view2131299026 = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier debounced click has
    // been handled on the main thread, which stops a quick double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick, so the activity must tell taps apart by the id
        // of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop' and method 'onClick'");
    target.mNormalGoodDetailShop = Utils.castView(view, R.id.normal_good_detail_shop, "field 'mNormalGoodDetailShop'", LinearLayout.class);
    view2131299030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection' and method 'onClick'");
    target.mNormalGoodDetailCollection = Utils.castView(view, R.id.normal_good_detail_collection, "field 'mNormalGoodDetailCollection'", LinearLayout.class);
    view2131299027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu' and method 'onClick'");
    target.mNormalGoodDetailKefu = Utils.castView(view, R.id.normal_good_detail_kefu, "field 'mNormalGoodDetailKefu'", LinearLayout.class);
    view2131299029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar' and method 'onClick'");
    target.mNewGoodcarAddcar = Utils.castView(view, R.id.new_goodcar_addcar, "field 'mNewGoodcarAddcar'", TextView.class);
    view2131298959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow' and method 'onClick'");
    target.mNewGoodcarBuynow = Utils.castView(view, R.id.new_goodcar_buynow, "field 'mNewGoodcarBuynow'", TextView.class);
    view2131298960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tab indicator is bound without a listener, so unbind only clears its field.
    target.mNormalGoodDetailTabs = Utils.findRequiredViewAsType(source, R.id.normal_good_detail_tabs, "field 'mNormalGoodDetailTabs'", MagicIndicator.class);
    // The content pager also gets a click listener and therefore has its own kept-view field.
    view = Utils.findRequiredView(source, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent' and method 'onClick'");
    target.mNormalGoodDetailContent = Utils.castView(view, R.id.normal_good_detail_content, "field 'mNormalGoodDetailContent'", NoScrollViewPager.class);
    view2131299028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim' and method 'onClick'");
    target.mNormalGoodDetailAnim = Utils.castView(view, R.id.normal_good_detail_anim, "field 'mNormalGoodDetailAnim'", RelativeLayout.class);
    view2131299025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_new_details_car, "field 'mGoodNewDetailsCar' and method 'onClick'");
    target.mGoodNewDetailsCar = Utils.castView(view, R.id.good_new_details_car, "field 'mGoodNewDetailsCar'", ImageView.class);
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_other, "field 'mGoodDetailsOther' and method 'onClick'");
    target.mGoodDetailsOther = Utils.castView(view, R.id.good_details_other, "field 'mGoodDetailsOther'", ImageView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow' and method 'onClick'");
    target.mNewGooddetailsBuynow = Utils.castView(view, R.id.new_gooddetails_buynow, "field 'mNewGooddetailsBuynow'", TextView.class);
    view2131298961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The background layout is bound for its field only and never gets a listener.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.good_details_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collage_singlebuy, "field 'singlebuy' and method 'onClick'");
    target.singlebuy = Utils.castView(view, R.id.collage_singlebuy, "field 'singlebuy'", LinearLayout.class);
    view2131296944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collage_wantp, "field 'collageBuy' and method 'onClick'");
    target.collageBuy = Utils.castView(view, R.id.collage_wantp, "field 'collageBuy'", LinearLayout.class);
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_cutnow, "field 'cutNow' and method 'onClick'");
    target.cutNow = Utils.castView(view, R.id.cut_cutnow, "field 'cutNow'", LinearLayout.class);
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type carrying this id is accepted.
    target.high8 = Utils.findRequiredView(source, R.id.title_bar_high8, "field 'high8'");
    target.upper = Utils.findRequiredViewAsType(source, R.id.normal_good_upper, "field 'upper'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", AsyActivityView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // This id comes from the com.module.zxing R class instead of the app's own R, but it is still
    // searched for inside the same root view.
    view = Utils.findRequiredView(source, com.module.zxing.R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, com.module.zxing.R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131300303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local variable so the field can be cleared before the activity's
    // members are nulled.
    GoodDeatilsActivity target = this.target;
    // A second call to unbind ends here with an exception, because the first call already set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views after unbind.
    target.mNormalGoodDetailBack = null;
    target.mNormalGoodDetailShop = null;
    target.mNormalGoodDetailCollection = null;
    target.mNormalGoodDetailKefu = null;
    target.mNewGoodcarAddcar = null;
    target.mNewGoodcarBuynow = null;
    target.mNormalGoodDetailTabs = null;
    target.mNormalGoodDetailContent = null;
    target.mNormalGoodDetailAnim = null;
    target.mGoodNewDetailsCar = null;
    target.mGoodDetailsOther = null;
    target.mNewGooddetailsBuynow = null;
    target.rlBg = null;
    target.singlebuy = null;
    target.collageBuy = null;
    target.cutNow = null;
    target.high8 = null;
    target.upper = null;
    target.root = null;
    target.smartRefreshLayout = null;
    target.mTvTitle = null;

    // Each anonymous listener captures the activity. Removing the listeners frees the activity
    // from the views, and nulling each kept-view field then frees the views from this binding.
    view2131299026.setOnClickListener(null);
    view2131299026 = null;
    view2131299030.setOnClickListener(null);
    view2131299030 = null;
    view2131299027.setOnClickListener(null);
    view2131299027 = null;
    view2131299029.setOnClickListener(null);
    view2131299029 = null;
    view2131298959.setOnClickListener(null);
    view2131298959 = null;
    view2131298960.setOnClickListener(null);
    view2131298960 = null;
    view2131299028.setOnClickListener(null);
    view2131299028 = null;
    view2131299025.setOnClickListener(null);
    view2131299025 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131298961.setOnClickListener(null);
    view2131298961 = null;
    view2131296944.setOnClickListener(null);
    view2131296944 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131300303.setOnClickListener(null);
    view2131300303 = null;
  }
}
