/*
 * Lists the member's coupons for one status at a time, a page per request. Tab clicks and every
 * onResume call load, which sets the status on the shared CouponListPost and asks for page 1.
 * Pull-to-refresh and load-more keep that status and move its page counter. Each answer relabels
 * the three tabs with their counts, decides whether load-more stays on, and replaces or extends
 * the CollageView rows. The first list is fetched in onResume, because onCreate only wires the
 * views.
 */
package com.lc.agricultureding.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.deleadapter.CollageView;
import com.lc.agricultureding.entity.PocketInfo;
import com.lc.agricultureding.recycler.item.CollageItem;
import com.lc.agricultureding.view.AllBarBottomView;
import com.lc.agricultureding.view.MyRecyclerview;
import com.lc.agricultureding.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券: the member's coupons under three status tabs (unused / used / expired), paged; a usable
 * coupon opens its shop or category, the bottom bar leads to getting or exchanging coupons.
 */
public class CouponActivity extends BaseActivity {

    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Rows are CollageItem coupons; setList replaces them and addList appends.
     */
    private CollageView couponAdapter;
    /**
     * One list is reused for the labels: initTab gets it first, and each answer clears and refills
     * it before refreshTab.
     */
    private final List<String> tabs = new ArrayList<>();

    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<PocketInfo>() {
        @Override
        public void onSuccess(String toast, int type, PocketInfo info) throws Exception {
            if (info.code == 0) {
                tabs.clear();
                // Every answer carries all three counts, so the labels update whichever status was
                // asked for.
                tabs.add("未使用(" + info.unused + ")");
                tabs.add("已使用(" + info.been_used + ")");
                tabs.add("已过期(" + info.have_expired + ")");
                mCouponTab.refreshTab(tabs);
                // More pages exist while total exceeds the pages seen: total 25, per_page 10,
                // current_page 2 gives 25 > 20, so load-more stays on.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // type 0 is page 1 and replaces the rows, any other type appends.
                if (type == 0) {
                    couponAdapter.setList(info.list);
                } else {
                    couponAdapter.addList(info.list);
                }
            } else if (type == 1) {
                couponListPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                couponListPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        setTitleName("优惠券");
        tabs.add("未使用(0)");
        tabs.add("已使用(0)");
        tabs.add("已过期(0)");
        mCouponTab.initTab(tabs, 2);
        mCouponTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                // Tabs one to three map to status "0" unused, "1" used and "2" expired; the
                // remaining callbacks do nothing here.
                load("0");
            }

            @Override
            public void onClick2() {
                load("1");
            }

            @Override
            public void onClick3() {
                load("2");
            }

            @Override
            public void onClick4() {
            }

            @Override
            public void onClick5() {
            }

            @Override
            public void onClick6() {
            }
        });
        initRecyclerview(recyclerview);
        // The adapter starts empty and is filled by the first answer in onResume.
        couponAdapter = new CollageView(new ArrayList<>(), context, getVirtualLayoutManager());
        setList(couponAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps the status of the current tab and only resets the page.
                couponListPost.page = 1;
                couponListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                couponListPost.page++;
                couponListPost.execute(context, false, 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on return, since coupons may have been got or exchanged meanwhile.
        load(couponListPost.status);
    }

    private void load(String status) {
        // The status set here is also what refresh, load-more and onResume reuse.
        couponListPost.status = status;
        couponListPost.page = 1;
        couponListPost.execute(context, true, 0);
    }

    /**
     * 领取优惠券 opens the coupon centre, 兑换优惠券 the exchange for points.
     */
    @OnClick({R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        // The change button sends status "1" and the get button "0", so GetCouponActivity opens on
        // exchange or on getting coupons.
        startActivity(new Intent(context, GetCouponActivity.class)
                .putExtra("status", view.getId() == R.id.coupon_changecoupon ? "1" : "0"));
    }

    /**
     * 我的优惠券 (member_coupon/index): status 0 unused, 1 used, 2 expired; result holds the three
     * tab counts, the paging counts and the coupons under data.
     */
    @HttpInlet("member_coupon/index")
    public static class CouponListPost extends BaseAsyPostForm<PocketInfo> {
        /**
         * Starts as "0", so the first onResume shows unused coupons.
         */
        public String status = "0";
        public int page = 1;

        public CouponListPost(AsyCallBack<PocketInfo> callBack) {
            super(callBack);
        }

        @Override
        protected PocketInfo parser(JSONObject t) throws Exception {
            super.parser(t);
            PocketInfo info = new PocketInfo();
            info.code = t.optInt("code");
            info.message = t.optString("message");
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.unused = result.optString("unused");
                info.been_used = result.optString("been_used");
                info.have_expired = result.optString("have_expired");
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    CollageItem item = new CollageItem();
                    item.title = o.optString("title");
                    item.actual_price = o.optString("actual_price");
                    // The list's price field holds full_subtraction_price, and actual_price is
                    // kept apart.
                    item.price = o.optString("full_subtraction_price");
                    item.start_time = o.optString("start_time");
                    item.end_time = o.optString("end_time");
                    // Each item takes the status of the request rather than a value from the JSON,
                    // so every row on a page carries the tab it was loaded for.
                    item.type = status;
                    item.couponType = o.optString("type");
                    item.store_id = o.optString("store_id");
                    item.classify_id = o.optString("goods_classify_id");
                    info.list.add(item);
                }
            }
            return info;
        }
    }
}
