/*
 * Looks up the views of a NewMyFragment layout under source, stores them in the fragment's fields,
 * and routes clicks on seventeen views to the fragment's single onClick method through debouncing
 * listeners. The constructor does all binding at once, and unbind undoes it. Unbind clears the
 * fragment fields, detaches every listener, and drops the view references this binder kept. The
 * order of calls is fixed: construct once with a view tree that contains every required id, then
 * call unbind exactly once. After unbind the fragment must not touch any of the bound fields.
 */
package com.lc.agricultureding.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.agricultureding.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binder between one NewMyFragment and its inflated view tree; the fragment keeps the returned
 * Unbinder and calls unbind when its view goes away.
 */
public class NewMyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that as its
     * "already cleared" marker.
     */
    private NewMyFragment target;

    /**
     * The seventeen view fields hold every view that got a click listener, so that unbind can
     * detach the listeners. For ids bound only for clicks, such as qianbao_linear, these fields
     * are the only references this code keeps.
     */
    private View view7f09023b;
    private View view7f09054f;
    private View view7f09054e;
    private View view7f0900ea;
    private View view7f09091a;
    private View view7f090bd0;
    private View view7f091077;
    private View view7f09082f;
    private View view7f090ea1;
    private View view7f09106f;
    private View view7f090d88;
    private View view7f090a33;
    private View view7f090a38;
    private View view7f090a39;
    private View view7f090a3a;
    private View view7f090a3b;
    private View view7f090a3c;

    /**
     * Each lookup fails with an exception whose message includes the quoted description when the
     * id is missing from source, so the layout must contain all the ids used here. A view of the
     * wrong class fails in the cast step.
     */
    public NewMyFragment_ViewBinding(final NewMyFragment target, View source) {
        this.target = target;

        View view;
        // Clickable views that also back a field follow a fixed pattern: find the view, cast it
        // into the fragment field, remember it in a local field for unbind, then attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
        target.code = Utils.castView(view, R.id.code, "field 'code'", LinearLayout.class);
        view7f09023b = view;
        // A debouncing listener suppresses a repeat click that arrives before the previous one has
        // been handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same target.onClick and passes the clicked view, so the
                // fragment has to tell sources apart by the id of p0.
                target.onClick(p0);
            }
        });
        // Views that only need a field and no click handler use findRequiredViewAsType, which does
        // the lookup and the cast in one step.
        target.barHighLayout = Utils.findRequiredViewAsType(source, R.id.fragment_bar_high_layout, "field 'barHighLayout'", FrameLayout.class);
        target.messageImg = Utils.findRequiredViewAsType(source, R.id.fragment_title_right_img2, "field 'messageImg'", ImageView.class);
        target.messageNumTv = Utils.findRequiredViewAsType(source, R.id.fragment_title_right_num_tv, "field 'messageNumTv'", TextView.class);
        target.messageNumTv1 = Utils.findRequiredViewAsType(source, R.id.fragment_title_right_num_tv1, "field 'messageNumTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_right_layout2, "field 'rightLayout2' and method 'onClick'");
        target.rightLayout2 = Utils.castView(view, R.id.fragment_right_layout2, "field 'rightLayout2'", FrameLayout.class);
        view7f09054f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_right_layout1, "field 'rightLayout1' and method 'onClick'");
        target.rightLayout1 = Utils.castView(view, R.id.fragment_right_layout1, "field 'rightLayout1'", FrameLayout.class);
        view7f09054e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rightImg1 = Utils.findRequiredViewAsType(source, R.id.fragment_title_right_img1, "field 'rightImg1'", ImageView.class);
        target.titlebarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_titlebar_layout, "field 'titlebarLayout'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.fragment_title_tv, "field 'titleTv'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.my_nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.avatar_top_layout, "field 'avatarTopLayout' and method 'onClick'");
        target.avatarTopLayout = Utils.castView(view, R.id.avatar_top_layout, "field 'avatarTopLayout'", LinearLayout.class);
        view7f0900ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.my_username_tv = Utils.findRequiredViewAsType(source, R.id.my_username_tv, "field 'my_username_tv'", TextView.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.my_avatar_img, "field 'avatarImg'", RoundedImageView.class);
        target.distributorTv = Utils.findRequiredViewAsType(source, R.id.distributor_tv, "field 'distributorTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
        target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
        target.pay_points_tv = Utils.findRequiredViewAsType(source, R.id.pay_points_tv, "field 'pay_points_tv'", TextView.class);
        target.member_coupon_tv = Utils.findRequiredViewAsType(source, R.id.member_coupon_tv, "field 'member_coupon_tv'", TextView.class);
        target.usable_money_tv = Utils.findRequiredViewAsType(source, R.id.usable_money_tv, "field 'usable_money_tv'", TextView.class);
        target.sf_dis_view = Utils.findRequiredViewAsType(source, R.id.sf_dis_view, "field 'sf_dis_view'", LinearLayout.class);
        target.help_recyclerView = Utils.findRequiredViewAsType(source, R.id.help_recyclerView, "field 'help_recyclerView'", RecyclerView.class);
        target.integral_today_tv = Utils.findRequiredViewAsType(source, R.id.integral_today_tv, "field 'integral_today_tv'", TextView.class);
        target.today_close_pro_tv = Utils.findRequiredViewAsType(source, R.id.today_close_pro_tv, "field 'today_close_pro_tv'", TextView.class);
        target.my_order_number_tv1 = Utils.findRequiredViewAsType(source, R.id.my_order_number_tv1, "field 'my_order_number_tv1'", TextView.class);
        target.my_order_number_tv2 = Utils.findRequiredViewAsType(source, R.id.my_order_number_tv2, "field 'my_order_number_tv2'", TextView.class);
        target.my_order_number_tv3 = Utils.findRequiredViewAsType(source, R.id.my_order_number_tv3, "field 'my_order_number_tv3'", TextView.class);
        target.my_order_number_tv4 = Utils.findRequiredViewAsType(source, R.id.my_order_number_tv4, "field 'my_order_number_tv4'", TextView.class);
        target.my_order_number_tv5 = Utils.findRequiredViewAsType(source, R.id.my_order_number_tv5, "field 'my_order_number_tv5'", TextView.class);
        // ll_video_profit is both a field and a click source, so it follows the same four steps as
        // code above.
        view = Utils.findRequiredView(source, R.id.ll_video_profit, "field 'll_video_profit' and method 'onClick'");
        target.ll_video_profit = Utils.castView(view, R.id.ll_video_profit, "field 'll_video_profit'", LinearLayout.class);
        view7f09091a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here to the end of the constructor the views are click-only: the fragment gets no
        // field for them, and the listener is their only link to it.
        view = Utils.findRequiredView(source, R.id.qianbao_linear, "method 'onClick'");
        view7f090bd0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.youhuijuan_linear, "method 'onClick'");
        view7f091077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jifen_linear, "method 'onClick'");
        view7f09082f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_linear, "method 'onClick'");
        view7f090ea1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yaoqing_linear, "method 'onClick'");
        view7f09106f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_profit, "method 'onClick'");
        view7f090d88 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The order "all" entry and the five order layouts each send their click to onClick. The
        // order counts shown next to them are the separate my_order_number_tv fields bound above.
        view = Utils.findRequiredView(source, R.id.my_order_all_tv, "method 'onClick'");
        view7f090a33 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_layout1, "method 'onClick'");
        view7f090a38 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_layout2, "method 'onClick'");
        view7f090a39 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_layout3, "method 'onClick'");
        view7f090a3a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_layout4, "method 'onClick'");
        view7f090a3b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_layout5, "method 'onClick'");
        view7f090a3c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Tears down everything the constructor set up. It is meant for the point where the fragment's
     * view hierarchy is discarded.
     */
    @Override
    public void unbind() {
        NewMyFragment target = this.target;
        // A second call throws instead of silently running again, because target is already null
        // after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The fragment reference is cleared first, before the fields, so this binder no longer
        // holds the fragment whatever happens to the rest of teardown.
        this.target = null;

        // Setting every bound fragment field to null lets the old view tree be collected while the
        // fragment instance itself lives on. Code that reads these fields after unbind gets null.
        target.code = null;
        target.barHighLayout = null;
        target.messageImg = null;
        target.messageNumTv = null;
        target.messageNumTv1 = null;
        target.rightLayout2 = null;
        target.rightLayout1 = null;
        target.rightImg1 = null;
        target.titlebarLayout = null;
        target.titleTv = null;
        target.nestedScrollView = null;
        target.avatarTopLayout = null;
        target.swipeRefreshLayout = null;
        target.my_username_tv = null;
        target.avatarImg = null;
        target.distributorTv = null;
        target.addressTv = null;
        target.mobileTv = null;
        target.vipTv = null;
        target.pay_points_tv = null;
        target.member_coupon_tv = null;
        target.usable_money_tv = null;
        target.sf_dis_view = null;
        target.help_recyclerView = null;
        target.integral_today_tv = null;
        target.today_close_pro_tv = null;
        target.my_order_number_tv1 = null;
        target.my_order_number_tv2 = null;
        target.my_order_number_tv3 = null;
        target.my_order_number_tv4 = null;
        target.my_order_number_tv5 = null;
        target.ll_video_profit = null;

        // Each anonymous listener captures the final target parameter. Leaving a listener on a
        // view would keep the fragment reachable from that view, so each one is removed before its
        // reference is dropped.
        view7f09023b.setOnClickListener(null);
        view7f09023b = null;
        view7f09054f.setOnClickListener(null);
        view7f09054f = null;
        view7f09054e.setOnClickListener(null);
        view7f09054e = null;
        view7f0900ea.setOnClickListener(null);
        view7f0900ea = null;
        view7f09091a.setOnClickListener(null);
        view7f09091a = null;
        view7f090bd0.setOnClickListener(null);
        view7f090bd0 = null;
        view7f091077.setOnClickListener(null);
        view7f091077 = null;
        view7f09082f.setOnClickListener(null);
        view7f09082f = null;
        view7f090ea1.setOnClickListener(null);
        view7f090ea1 = null;
        view7f09106f.setOnClickListener(null);
        view7f09106f = null;
        view7f090d88.setOnClickListener(null);
        view7f090d88 = null;
        view7f090a33.setOnClickListener(null);
        view7f090a33 = null;
        view7f090a38.setOnClickListener(null);
        view7f090a38 = null;
        view7f090a39.setOnClickListener(null);
        view7f090a39 = null;
        view7f090a3a.setOnClickListener(null);
        view7f090a3a = null;
        view7f090a3b.setOnClickListener(null);
        view7f090a3b = null;
        view7f090a3c.setOnClickListener(null);
        view7f090a3c = null;
    }
}
