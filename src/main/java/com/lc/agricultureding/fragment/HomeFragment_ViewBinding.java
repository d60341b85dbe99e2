/*
 * Connects HomeFragment's widget fields to views in its inflated layout and sends taps on nine of
 * those views to the fragment's single onClick. The constructor looks up each id under the given
 * root view, checks that it has the field's widget type and stores it. For each clickable view it
 * also keeps the View in a private field, so that unbind can later detach the listener. unbind is
 * called once after the constructor: it nulls every bound field on the fragment and removes every
 * listener, and a second call throws.
 */
package com.lc.agricultureding.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lc.agricultureding.R;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. It is set in the constructor and cleared at the start of unbind, so
   * null here means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * This field and the eight View fields after it hold the clickable views so that unbind can
   * remove their listeners. Five of them (search, scan icon, new goods more, limit more, follow)
   * have no field on the fragment, so this is the only reference kept to them.
   */
  private View newshopDetailGotopView;

  private View cityTvView;

  private View fjmdRightResetView;

  private View fjmdRightConfirmView;

  private View searchView;

  private View scanIconView;

  private View newGoodsMoreView;

  private View limitMoreView;

  private View followView;

  /**
   * Every id looked up here is required. If source lacks one, or the view has a different widget
   * class, the ButterKnife Utils helpers throw IllegalStateException with the quoted field or
   * method description in the message. A layout change that drops or retypes any of these views
   * therefore fails at bind time, not later with a null.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view in turn. The listener callbacks reach the
    // fragment through the final target parameter, not through this variable.
    View view;
    target.fragment_bar_high_layout = Utils.findRequiredViewAsType(source, R.id.fragment_bar_high_layout, "field 'fragment_bar_high_layout'", FrameLayout.class);
    target.title_bar_high_layout = Utils.findRequiredViewAsType(source, R.id.title_bar_high_layout, "field 'title_bar_high_layout'", FrameLayout.class);
    target.title_bar_high_layout2 = Utils.findRequiredViewAsType(source, R.id.title_bar_high_layout2, "field 'title_bar_high_layout2'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The field noContainer is bound to the coordinator id, so the Java name and the layout id
    // differ here.
    target.noContainer = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'noContainer'", CoordinatorLayout.class);
    target.mXMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mXMarqueeView'", XMarqueeView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_recyclerView, "field 'newRecyclerView'", RecyclerView.class);
    target.mTvTimerView = Utils.findRequiredViewAsType(source, R.id.tv_timerview, "field 'mTvTimerView'", TextView.class);
    target.timerView = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerView'", HomeRushTimerView.class);
    target.limitTimeRecyclerview = Utils.findRequiredViewAsType(source, R.id.limit_time_recyclerview, "field 'limitTimeRecyclerview'", RecyclerView.class);
    target.limit_recyclerview = Utils.findRequiredViewAsType(source, R.id.limit_recyclerview, "field 'limit_recyclerview'", RecyclerView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", RecyclerView.class);
    target.rvClassGoods = Utils.findRequiredViewAsType(source, R.id.rv_class_goods, "field 'rvClassGoods'", RecyclerView.class);
    target.help_recyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerView, "field 'help_recyclerView'", RecyclerView.class);
    target.mLLLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'mLLLike'", LinearLayout.class);
    target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
    // Bound as a plain View, so any widget class under main_line is accepted with no cast check.
    target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Found as a plain View first because this view is both the mGoTop field and a click source.
    // castView on the next line then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
    target.mGoTop = Utils.castView(view, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
    newshopDetailGotopView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick. Every handler
    // in this constructor passes the tapped view to the same target.onClick, which has to tell the
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.city_tv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second refresh layout, separate from the smartRefreshLayout bound above. The next four
    // views use the same fjmd ids that NearbyBusinessesFragment's binding looks up.
    target.smartRefreshLayout1 = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout1, "field 'smartRefreshLayout1'", SmartRefreshLayout.class);
    target.nearbyBusRv = Utils.findRequiredViewAsType(source, R.id.fjmd_rec_rec, "field 'nearbyBusRv'", RecyclerView.class);
    target.rightView = Utils.findRequiredViewAsType(source, R.id.fjmd_resault_right, "field 'rightView'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fjmd_right_reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.fjmd_right_reset, "field 'reset'", TextView.class);
    fjmdRightResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_right_confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.fjmd_right_confirm, "field 'confirm'", TextView.class);
    fjmdRightConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.permission_notice_dialog = Utils.findRequiredViewAsType(source, R.id.permission_notice_dialog, "field 'permission_notice_dialog'", LinearLayout.class);
    target.banner_down = Utils.findRequiredViewAsType(source, R.id.banner_down, "field 'banner_down'", ImageView.class);
    target.itemHomeBanner = Utils.findRequiredViewAsType(source, R.id.item_home_banner, "field 'itemHomeBanner'", Banner.class);
    target.close_permission_dialog = Utils.findRequiredViewAsType(source, R.id.close_permission_dialog, "field 'close_permission_dialog'", ImageView.class);
    target.get_permission = Utils.findRequiredViewAsType(source, R.id.get_permission, "field 'get_permission'", TextView.class);
    // Search, scan icon, new goods more, limit more and follow are wired for clicks only. The
    // fragment gets no field for them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    searchView = view;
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
    view = Utils.findRequiredView(source, R.id.new_goods_more, "method 'onClick'");
    newGoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.limit_more, "method 'onClick'");
    limitMoreView = view;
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
  }

  /**
   * Undoes the constructor's work. target is nulled before anything else, so this can run only
   * once per binding.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that a repeated call hits the check above instead of
    // running the cleanup on a released fragment.
    this.target = null;

    // Nulling the fragment's fields drops its references to these views, so they can be collected
    // while the fragment instance lives on. Any later use of a field fails with
    // NullPointerException instead of reaching views that are no longer bound.
    target.fragment_bar_high_layout = null;
    target.title_bar_high_layout = null;
    target.title_bar_high_layout2 = null;
    target.smartRefreshLayout = null;
    target.noContainer = null;
    target.mXMarqueeView = null;
    target.iv = null;
    target.newRecyclerView = null;
    target.mTvTimerView = null;
    target.timerView = null;
    target.limitTimeRecyclerview = null;
    target.limit_recyclerview = null;
    target.rvLike = null;
    target.tabBar = null;
    target.rvClassGoods = null;
    target.help_recyclerView = null;
    target.mLLLike = null;
    target.fl_bar = null;
    target.vIndicator = null;
    target.appBarLayout = null;
    target.mGoTop = null;
    target.cityTv = null;
    target.smartRefreshLayout1 = null;
    target.nearbyBusRv = null;
    target.rightView = null;
    target.drawerLayout = null;
    target.rightRecyclerView = null;
    target.reset = null;
    target.confirm = null;
    target.permission_notice_dialog = null;
    target.banner_down = null;
    target.itemHomeBanner = null;
    target.close_permission_dialog = null;
    target.get_permission = null;

    // Each anonymous listener captured the fragment as target, so removing it from the view drops
    // that reference. None of these fields is null here, because the constructor either assigned
    // all nine or threw.
    newshopDetailGotopView.setOnClickListener(null);
    newshopDetailGotopView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    fjmdRightResetView.setOnClickListener(null);
    fjmdRightResetView = null;
    fjmdRightConfirmView.setOnClickListener(null);
    fjmdRightConfirmView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    scanIconView.setOnClickListener(null);
    scanIconView = null;
    newGoodsMoreView.setOnClickListener(null);
    newGoodsMoreView = null;
    limitMoreView.setOnClickListener(null);
    limitMoreView = null;
    followView.setOnClickListener(null);
    followView = null;
  }
}
