/*
 * Binds ShopDetailsActivity3's banner, lists, tabs, timer, marquee and other view fields to views
 * found by id under a root view. Clicks on five views go to the activity's single onClick, which
 * must tell them apart by id. unbind reverses the binding: it drops the target, nulls every bound
 * field, removes each click listener and forgets the views. Calling it twice throws.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

public class ShopDetailsActivity3_ViewBinding implements Unbinder {
  private ShopDetailsActivity3 target;

  /**
   * The five click views are held only here because the activity has no fields for them; unbind
   * needs them to remove the listeners.
   */
  private View limitMoreView;

  private View newGoodsMoreView;

  private View scanIconView;

  private View followView;

  private View searchView;

  public ShopDetailsActivity3_ViewBinding(ShopDetailsActivity3 target) {
    // Looks up views from the window's decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity3_ViewBinding(final ShopDetailsActivity3 target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws during binding,
    // naming the field in the message.
    target.help_recyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerView, "field 'help_recyclerView'", RecyclerView.class);
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
    target.itemHomeBanner = Utils.findRequiredViewAsType(source, R.id.item_home_banner, "field 'itemHomeBanner'", Banner.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.limitTimeRecyclerview = Utils.findRequiredViewAsType(source, R.id.limit_time_recyclerview, "field 'limitTimeRecyclerview'", RecyclerView.class);
    target.limit_recyclerview = Utils.findRequiredViewAsType(source, R.id.limit_recyclerview, "field 'limit_recyclerview'", RecyclerView.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerView'", HomeRushTimerView.class);
    target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_recyclerView, "field 'newRecyclerView'", RecyclerView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", RecyclerView.class);
    target.allTab = Utils.findRequiredViewAsType(source, R.id.newshop_details_tab_all, "field 'allTab'", RelativeLayout.class);
    target.dynamicTab = Utils.findRequiredViewAsType(source, R.id.newshop_details_tab_dynamic, "field 'dynamicTab'", RelativeLayout.class);
    target.newsTab = Utils.findRequiredViewAsType(source, R.id.newshop_details_tab_news, "field 'newsTab'", RelativeLayout.class);
    // Bound as a plain View, so no cast is checked for vIndicator.
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.banner_down = Utils.findRequiredViewAsType(source, R.id.banner_down, "field 'banner_down'", ImageView.class);
    target.mLLLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'mLLLike'", LinearLayout.class);
    target.mXMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mXMarqueeView'", XMarqueeView.class);
    // Click-only views: each is found, remembered in its own field and given a listener that
    // forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.limit_more, "method 'onClick'");
    limitMoreView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_goods_more, "method 'onClick'");
    newGoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_icon, "method 'onClick'");
    scanIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow, "method 'onClick'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailsActivity3 target = this.target;
    // Bindings are single use; the target reference is dropped first so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even if the activity object
    // outlives them.
    target.help_recyclerView = null;
    target.fl_bar = null;
    target.itemHomeBanner = null;
    target.iv = null;
    target.limitTimeRecyclerview = null;
    target.limit_recyclerview = null;
    target.timerView = null;
    target.newRecyclerView = null;
    target.tabBar = null;
    target.allTab = null;
    target.dynamicTab = null;
    target.newsTab = null;
    target.vIndicator = null;
    target.banner_down = null;
    target.mLLLike = null;
    target.mXMarqueeView = null;

    // Listeners are removed from the remembered views because they still point at the old target.
    limitMoreView.setOnClickListener(null);
    limitMoreView = null;
    newGoodsMoreView.setOnClickListener(null);
    newGoodsMoreView = null;
    scanIconView.setOnClickListener(null);
    scanIconView = null;
    followView.setOnClickListener(null);
    followView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
