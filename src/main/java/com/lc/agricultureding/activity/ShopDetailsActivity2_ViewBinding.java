/*
 * Connects the shop-details screen's views to fields of ShopDetailsActivity2 and sends its taps to
 * that activity. The constructor looks up each view by resource id under a root view and stores it
 * in a field of the activity, failing at once if a view is missing or has the wrong class.
 * Tappable views also get a debouncing click listener, and every listener forwards to the single
 * target.onClick(View). unbind() undoes this: it nulls every activity field, removes every
 * listener, and leaves the binding unusable.
 */
package com.lc.agricultureding.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lc.agricultureding.R;
import com.lc.agricultureding.view.BezierAnim;
import com.lc.agricultureding.view.JudgeNestedScrollView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

/**
 * Instances are meant to be used once: build one when the layout is in place, then call unbind()
 * at most one time to release the activity's view references.
 */
public class ShopDetailsActivity2_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it becomes null in unbind(), and that null is how a
     * second unbind() call is detected.
     */
    private ShopDetailsActivity2 target;

    /**
     * Each view with a click listener is kept here, whether or not it also has a field on the
     * activity, so unbind() can detach its listener later.
     */
    private View view7f090ac5;
    private View view7f090ac3;
    private View view7f090ac6;
    private View view7f090ac4;
    private View view7f090aaa;
    private View view7f090aad;
    private View view7f090aa8;
    private View view7f090ab8;
    private View view7f090aae;
    private View view7f090abe;
    private View view7f090abf;
    private View view7f090ac8;
    private View view7f090ab3;
    private View view7f090d1f;
    private View view7f090d11;
    private View view7f090532;
    private View view7f0908d5;
    private View view7f090a92;
    private View view7f090ac0;

    /**
     * Uses the window's decor view as the search root, so this must run after the activity's
     * content view is set; otherwise the required lookups below throw.
     */
    public ShopDetailsActivity2_ViewBinding(ShopDetailsActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is a required one: a missing id or a view of another class throws
     * IllegalStateException, and the fields set before that point stay assigned.
     */
    public ShopDetailsActivity2_ViewBinding(final ShopDetailsActivity2 target, View source) {
        this.target = target;

        // Each quoted string such as "field 'smartRefreshLayout_top'" appears only in the
        // exception message, naming the member whose view could not be found or cast.
        target.smartRefreshLayout_top = Utils.findRequiredViewAsType(source, R.id.top_refresh, "field 'smartRefreshLayout_top'", SmartRefreshLayout.class);
        target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", LinearLayout.class);
        target.mXMarqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'mXMarqueeView'", XMarqueeView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.smartRefreshLayoutNew = Utils.findRequiredViewAsType(source, R.id.new_shop_refreshLayout_new, "field 'smartRefreshLayoutNew'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.new_shop_judge, "field 'scrollView'", JudgeNestedScrollView.class);
        // Tappable views that also have a field take two steps: find the view first, keeping it
        // for listener removal, then cast it to the field's declared type.
        view7f090ac5 = Utils.findRequiredView(source, R.id.newshop_details_tab_home, "field 'homeTab' and method 'onClick'");
        target.homeTab = Utils.castView(view7f090ac5, R.id.newshop_details_tab_home, "field 'homeTab'", RelativeLayout.class);
        // DebouncingOnClickListener shares one static enabled flag across all its instances, so
        // after one tap is handled, taps on any bound view are dropped until the re-enable posted
        // to the main thread runs.
        view7f090ac5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onClick, so the activity must tell the views apart
                // by p0's id; adding a new tappable view here means handling its id there too.
                target.onClick(p0);
            }
        });
        // Bound as a plain View with no cast, so any view class in the layout satisfies it.
        target.allGood = Utils.findRequiredView(source, R.id.new_shop_all_good, "field 'allGood'");
        view7f090ac3 = Utils.findRequiredView(source, R.id.newshop_details_tab_all, "field 'allTab' and method 'onClick'");
        target.allTab = Utils.castView(view7f090ac3, R.id.newshop_details_tab_all, "field 'allTab'", RelativeLayout.class);
        view7f090ac3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090ac6 = Utils.findRequiredView(source, R.id.newshop_details_tab_news, "field 'newsTab' and method 'onClick'");
        target.newsTab = Utils.castView(view7f090ac6, R.id.newshop_details_tab_news, "field 'newsTab'", RelativeLayout.class);
        view7f090ac6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090ac4 = Utils.findRequiredView(source, R.id.newshop_details_tab_dynamic, "field 'dynamicTab' and method 'onClick'");
        target.dynamicTab = Utils.castView(view7f090ac4, R.id.newshop_details_tab_dynamic, "field 'dynamicTab'", RelativeLayout.class);
        view7f090ac4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.details_layout = Utils.findRequiredViewAsType(source, R.id.newshop_details_layout, "field 'details_layout'", FrameLayout.class);
        // The two sort-option texts and the layout below them all route to onClick, like the tabs
        // above.
        view7f090aaa = Utils.findRequiredView(source, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple' and method 'onClick'");
        target.mNewshopAllgoodMultiple = Utils.castView(view7f090aaa, R.id.newshop_allgood_multiple, "field 'mNewshopAllgoodMultiple'", TextView.class);
        view7f090aaa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090aad = Utils.findRequiredView(source, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume' and method 'onClick'");
        target.mNewshopAllgoodVolume = Utils.castView(view7f090aad, R.id.newshop_allgood_volume, "field 'mNewshopAllgoodVolume'", TextView.class);
        view7f090aad.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090aa8 = Utils.findRequiredView(source, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout' and method 'onClick'");
        target.mNewshopAllgoodLayout = Utils.castView(view7f090aa8, R.id.newshop_allgood_layout, "field 'mNewshopAllgoodLayout'", LinearLayout.class);
        view7f090aa8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Despite its name, priceImage must be a LinearLayout in the layout; the cast fails on any
        // other class.
        target.priceImage = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_layout_iamge, "field 'priceImage'", LinearLayout.class);
        target.mNewshopAllgoodOneRec = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_one_rec, "field 'mNewshopAllgoodOneRec'", RecyclerView.class);
        // The second goods list requires the custom MyRecyclerview class, not a plain
        // RecyclerView, or castView-style checking throws.
        target.mNewshopAllgoodTwoGood = Utils.findRequiredViewAsType(source, R.id.newshop_allgood_two_good, "field 'mNewshopAllgoodTwoGood'", MyRecyclerview.class);
        // The bottom bar is both a field and a click target, so the same tap handler also covers
        // it.
        view7f090ab8 = Utils.findRequiredView(source, R.id.newshop_detail_shop_bottom, "field 'bottom' and method 'onClick'");
        target.bottom = Utils.castView(view7f090ab8, R.id.newshop_detail_shop_bottom, "field 'bottom'", RelativeLayout.class);
        view7f090ab8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three bottom-bar texts are display-only: they have fields but no listeners, so
        // unbind() only nulls them.
        target.number = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_number, "field 'number'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_price, "field 'price'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_comment, "field 'comment'", TextView.class);
        // The animation view must be of the custom BezierAnim class for this lookup to succeed.
        target.bezierAnim = Utils.findRequiredViewAsType(source, R.id.newshop_resault_vg, "field 'bezierAnim'", BezierAnim.class);
        view7f090aae = Utils.findRequiredView(source, R.id.newshop_detail_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view7f090aae, R.id.newshop_detail_addcar, "field 'addcar'", RelativeLayout.class);
        view7f090aae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carNumber = Utils.findRequiredViewAsType(source, R.id.newshop_detail_carnumber, "field 'carNumber'", TextView.class);
        target.normal = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_normal, "field 'normal'", LinearLayout.class);
        view7f090abe = Utils.findRequiredView(source, R.id.newshop_detail_shop_details, "field 'mShopDetailTv' and method 'onClick'");
        target.mShopDetailTv = Utils.castView(view7f090abe, R.id.newshop_detail_shop_details, "field 'mShopDetailTv'", TextView.class);
        view7f090abe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090abf = Utils.findRequiredView(source, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy' and method 'onClick'");
        target.mhotclassfy = Utils.castView(view7f090abf, R.id.newshop_detail_shop_hotclassfy, "field 'mhotclassfy'", RelativeLayout.class);
        view7f090abf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.newshop_detail_addcarimagview, "field 'addcarImage'", ImageView.class);
        // zw and one_view are bound as plain Views, so their layout class does not matter here.
        target.zw = Utils.findRequiredView(source, R.id.newview_screen_zw, "field 'zw'");
        target.one_view = Utils.findRequiredView(source, R.id.newview_screen_one_view, "field 'one_view'");
        // The view id reads one_from while the field is named form; the mapping goes by the id,
        // not by the field name.
        view7f090ac8 = Utils.findRequiredView(source, R.id.newview_screen_one_from, "field 'form' and method 'onClick'");
        target.form = Utils.castView(view7f090ac8, R.id.newview_screen_one_from, "field 'form'", ImageView.class);
        view7f090ac8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottomcar = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_car, "field 'bottomcar'", ImageView.class);
        target.numberbg = Utils.findRequiredViewAsType(source, R.id.newshop_detail_shop_bottom_numberbg, "field 'numberbg'", RelativeLayout.class);
        view7f090ab3 = Utils.findRequiredView(source, R.id.newshop_detail_gotop, "field 'mGoTop' and method 'onClick'");
        target.mGoTop = Utils.castView(view7f090ab3, R.id.newshop_detail_gotop, "field 'mGoTop'", ImageView.class);
        view7f090ab3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Everything from here to close_permission_dialog is bound without listeners; taps on
        // get_permission or close_permission_dialog are not wired by this class.
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.title_bar_high_layout = Utils.findRequiredViewAsType(source, R.id.title_bar_high_layout, "field 'title_bar_high_layout'", FrameLayout.class);
        target.title_bar_high_layout2 = Utils.findRequiredViewAsType(source, R.id.title_bar_high_layout2, "field 'title_bar_high_layout2'", FrameLayout.class);
        target.fragment_bar_high_layout = Utils.findRequiredViewAsType(source, R.id.fragment_bar_high_layout, "field 'fragment_bar_high_layout'", FrameLayout.class);
        target.itemHomeBanner = Utils.findRequiredViewAsType(source, R.id.item_home_banner, "field 'itemHomeBanner'", Banner.class);
        target.help_recyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerView, "field 'help_recyclerView'", RecyclerView.class);
        target.fl_bar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'fl_bar'", FrameLayout.class);
        target.vIndicator = Utils.findRequiredView(source, R.id.main_line, "field 'vIndicator'");
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.banner_down = Utils.findRequiredViewAsType(source, R.id.banner_down, "field 'banner_down'", ImageView.class);
        // timerView must be the custom HomeRushTimerView class.
        target.timerView = Utils.findRequiredViewAsType(source, R.id.timerview, "field 'timerView'", HomeRushTimerView.class);
        target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_recyclerView, "field 'newRecyclerView'", RecyclerView.class);
        target.limit_recyclerview = Utils.findRequiredViewAsType(source, R.id.limit_recyclerview, "field 'limit_recyclerview'", RecyclerView.class);
        target.limitTimeRecyclerview = Utils.findRequiredViewAsType(source, R.id.limit_time_recyclerview, "field 'limitTimeRecyclerview'", RecyclerView.class);
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", RecyclerView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // The CoordinatorLayout with id coordinator is stored in the field noContainer.
        target.noContainer = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'noContainer'", CoordinatorLayout.class);
        target.permission_notice_dialog = Utils.findRequiredViewAsType(source, R.id.permission_notice_dialog, "field 'permission_notice_dialog'", LinearLayout.class);
        target.get_permission = Utils.findRequiredViewAsType(source, R.id.get_permission, "field 'get_permission'", TextView.class);
        target.mLLLike = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'mLLLike'", LinearLayout.class);
        target.close_permission_dialog = Utils.findRequiredViewAsType(source, R.id.close_permission_dialog, "field 'close_permission_dialog'", ImageView.class);
        // From here on, views are bound only for clicks: the activity gets no field for them, so
        // this class's view fields are their only references here.
        view7f090d1f = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
        view7f090d1f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090d11 = Utils.findRequiredView(source, R.id.scan_icon, "method 'onClick'");
        view7f090d11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090532 = Utils.findRequiredView(source, R.id.follow, "method 'onClick'");
        view7f090532.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f0908d5 = Utils.findRequiredView(source, R.id.limit_more, "method 'onClick'");
        view7f0908d5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view7f090a92 = Utils.findRequiredView(source, R.id.new_goods_more, "method 'onClick'");
        view7f090a92.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last click binding; the constructor ends after it, so a throw in any earlier
        // lookup means this listener is never attached.
        view7f090ac0 = Utils.findRequiredView(source, R.id.newshop_detail_shop_kefu, "method 'onClick'");
        view7f090ac0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * A second call, or a call after a failed constructor left target unset, throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        // A local copy lets the field be cleared first while the fields below are still nulled
        // through this reference.
        ShopDetailsActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so a repeated call hits the check above even if something
        // later in this method throws.
        this.target = null;

        // Nulling every view field lets the view tree be freed while the activity object is still
        // referenced; the activity must not use these fields after this point.
        target.smartRefreshLayout_top = null;
        target.title_bar_back = null;
        target.mXMarqueeView = null;
        target.smartRefreshLayout = null;
        target.smartRefreshLayoutNew = null;
        target.scrollView = null;
        target.homeTab = null;
        target.allGood = null;
        target.allTab = null;
        target.newsTab = null;
        target.dynamicTab = null;
        target.details_layout = null;
        target.mNewshopAllgoodMultiple = null;
        target.mNewshopAllgoodVolume = null;
        target.mNewshopAllgoodLayout = null;
        target.priceImage = null;
        target.mNewshopAllgoodOneRec = null;
        target.mNewshopAllgoodTwoGood = null;
        target.bottom = null;
        target.number = null;
        target.price = null;
        target.comment = null;
        target.bezierAnim = null;
        target.addcar = null;
        target.carNumber = null;
        target.normal = null;
        target.mShopDetailTv = null;
        target.mhotclassfy = null;
        target.addcarImage = null;
        target.zw = null;
        target.one_view = null;
        target.form = null;
        target.bottomcar = null;
        target.numberbg = null;
        target.mGoTop = null;
        target.ll_empty = null;
        target.title_bar_high_layout = null;
        target.title_bar_high_layout2 = null;
        target.fragment_bar_high_layout = null;
        target.itemHomeBanner = null;
        target.help_recyclerView = null;
        target.fl_bar = null;
        target.vIndicator = null;
        target.iv = null;
        target.banner_down = null;
        target.timerView = null;
        target.newRecyclerView = null;
        target.limit_recyclerview = null;
        target.limitTimeRecyclerview = null;
        target.tabBar = null;
        target.appBarLayout = null;
        target.noContainer = null;
        target.permission_notice_dialog = null;
        target.get_permission = null;
        target.mLLLike = null;
        target.close_permission_dialog = null;

        // Listeners are removed because each anonymous listener holds the final target; leaving
        // them attached would keep the activity reachable from the views.
        view7f090ac5.setOnClickListener(null);
        view7f090ac5 = null;
        view7f090ac3.setOnClickListener(null);
        view7f090ac3 = null;
        view7f090ac6.setOnClickListener(null);
        view7f090ac6 = null;
        view7f090ac4.setOnClickListener(null);
        view7f090ac4 = null;
        view7f090aaa.setOnClickListener(null);
        view7f090aaa = null;
        view7f090aad.setOnClickListener(null);
        view7f090aad = null;
        view7f090aa8.setOnClickListener(null);
        view7f090aa8 = null;
        view7f090ab8.setOnClickListener(null);
        view7f090ab8 = null;
        view7f090aae.setOnClickListener(null);
        view7f090aae = null;
        view7f090abe.setOnClickListener(null);
        view7f090abe = null;
        view7f090abf.setOnClickListener(null);
        view7f090abf = null;
        view7f090ac8.setOnClickListener(null);
        view7f090ac8 = null;
        view7f090ab3.setOnClickListener(null);
        view7f090ab3 = null;
        // The six click-only views are detached the same way, even though the activity never held
        // fields for them.
        view7f090d1f.setOnClickListener(null);
        view7f090d1f = null;
        view7f090d11.setOnClickListener(null);
        view7f090d11 = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
        view7f0908d5.setOnClickListener(null);
        view7f0908d5 = null;
        view7f090a92.setOnClickListener(null);
        view7f090a92 = null;
        view7f090ac0.setOnClickListener(null);
        // After this line, the binding holds no views and no target, and any later unbind() call
        // throws.
        view7f090ac0 = null;
    }
}
