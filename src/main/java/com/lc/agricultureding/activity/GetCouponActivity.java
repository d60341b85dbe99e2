/*
 * Lists coupons from CouponCenterPost in one of two modes fixed by the status extra. A row tap
 * either gets the coupon for free or exchanges it for points. Both tap requests share one callback
 * that shows the server's message and, on code 0, reloads the list without a dialog. The exchange
 * flag is copied to the list post, which switches its endpoint, so it must be set before the first
 * execute.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.conn.ExchangeCouponPost;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon centre. Extra status "1" lists the coupons to exchange for points (ExchangeCouponPost),
 * any other value the coupons to get free; tapping a row gets or exchanges it.
 */
public class GetCouponActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Set once in onCreate. Row rendering, the tap handler and the list post all read it.
     */
    private boolean exchange;

    private CouponCenterPost centerPost = new CouponCenterPost(new AsyCallBack<CouponCenterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterPost.Info info) throws Exception {
            if (info.code == 0) {
                // A non-zero code leaves the current rows in place. On success the whole list is
                // replaced, since there is no paging.
                adapter.setNewData(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Declared before the two posts because field initializers run in textual order, so both posts
     * receive this one callback.
     */
    private AsyCallBack<Info> doneCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                centerPost.execute(context, false);
            }
        }
    };
    private ExchangeCouponPost exchangeCouponPost = new ExchangeCouponPost(doneCallBack);
    private GetCouponPost getCouponPost = new GetCouponPost(doneCallBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        // Only the exact string "1" selects exchange mode. A missing extra or any other value
        // means free coupons.
        exchange = "1".equals(getIntent().getStringExtra("status"));
        centerPost.exchange = exchange;
        setTitleName(exchange ? "积分兑换优惠券" : "领取优惠券");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // The list arrives in one response, so only pull-to-refresh is used.
        smartRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // For example, actual_price 10, full_subtraction_price 100 and title T render as
                // "¥10  满100元可用  T".
                helper.setText(android.R.id.text1, "¥" + item.optString("actual_price") + "  满"
                        + item.optString("full_subtraction_price") + "元可用  " + item.optString("title"));
                helper.setText(android.R.id.text2, exchange ? "需" + item.optString("integral") + "积分，点击兑换" : "点击领取");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                JSONObject item = adapter.getData().get(position);
                // An exchange sends coupon_id, store_id and goods_classify_id from the row, while
                // a free get sends only coupon_id.
                if (exchange) {
                    exchangeCouponPost.coupon_id = item.optString("coupon_id");
                    exchangeCouponPost.store_id = item.optString("store_id");
                    exchangeCouponPost.goods_classify_id = item.optString("goods_classify_id");
                    exchangeCouponPost.execute(context, true);
                } else {
                    getCouponPost.coupon_id = item.optString("coupon_id");
                    getCouponPost.execute(context, true);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                centerPost.execute(context, false);
            }
        });
        centerPost.execute(context, true);
    }

    /**
     * The coupon centre list: coupon/get for coupons to get, coupon/exchange for coupons to
     * exchange for points; result holds the coupons.
     */
    @HttpInlet("coupon/get")
    public static class CouponCenterPost extends BaseAsyPostForm<CouponCenterPost.Info> {
        boolean exchange;

        public CouponCenterPost(AsyCallBack<Info> callBack) {
            super(callBack);
        }

        @Override
        protected String inlet() {
            // The endpoint is chosen from exchange on each request, falling back to the annotated
            // coupon/get.
            return exchange ? "coupon/exchange" : super.inlet();
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            Info info = new Info();
            // Only the code and the result array are kept. Each coupon stays a raw JSONObject
            // whose fields the adapter reads, and a missing or non-array result gives an empty
            // list.
            info.code = t.optInt("code");
            JSONArray result = t.optJSONArray("result");
            for (int i = 0; result != null && i < result.length(); i++) {
                info.list.add(result.optJSONObject(i));
            }
            return info;
        }

        public static class Info {
            public int code;
            public List<JSONObject> list = new ArrayList<>();
        }
    }

    /**
     * 领取优惠券 (member_coupon/get).
     */
    @HttpInlet("member_coupon/get")
    public static class GetCouponPost extends BaseAsyPostForm<Info> {
        public String coupon_id;

        public GetCouponPost(AsyCallBack<Info> callBack) {
            super(callBack);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            // The whole response is mapped onto Info, whose message and code the shared callback
            // uses.
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        }
    }
}
