/*
 * Shows the user's orders in a five-tab list. Each tab click sets the list type for that tab,
 * resets to page 1 and loads, while refresh and load more reuse whatever type the last tab set.
 * One OrderListPost instance holds type and page for all requests. Its callback replaces rows on
 * type 0, appends on type 1 and undoes a failed page bump. The parser flattens each order's goods
 * into one text block and keeps the first goods row's picture; onCreate sends no request itself,
 * so the first load comes from selecting the start tab.
 */
package com.lc.agricultureding.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.view.OrderFourTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的订单: the user's orders by state (extra "state": 0 all, 1 to pay, 2 to receive, 3 to pick
 * up, 4 to evaluate, as the My tab labels them), one tab each, paged.
 */
public class PrivateStoreOrderActivity extends BaseActivity {

    /**
     * Tab labels in tab order; the same index picks the request type from TYPES.
     */
    private static final List<String> STATES = Arrays.asList("全部", "待付款", "待收货", "待提货", "待评价");
    /**
     * The list type of each tab, in the codes of eventbus.OrderItem (9999 all, 0 to pay, 1 to
     * ship, 2 to receive, 6 to evaluate).
     */
    private static final String[] TYPES = {"9999", "0", "2", "1", "6"};
    /**
     * Label of each order status code (OrderItem codes 0 to 8).
     */
    private static final String[] STATUS = {"待付款", "待发货", "待收货", "已退款", "已完成", "售后", "待评价", "", "已评价"};

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<OrderListPost.Order, BaseViewHolder> adapter;

    private OrderListPost listPost = new OrderListPost(new AsyCallBack<OrderListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderListPost.Info info) throws Exception {
            // Rows remain while total exceeds current_page times per_page: 31 orders at 10 per
            // page keep load more on through page 3 (31 > 30) and turn it off at page 4.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                adapter.setNewData(info.list);
            } else {
                adapter.addData(info.list);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Restores the page counter after a failed load more, so the same page is
                // requested again.
                listPost.page--;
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
        setContentView(R.layout.activity_order_list);
        setTitleName("我的订单");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<OrderListPost.Order, BaseViewHolder>(R.layout.item_simple_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListPost.Order item) {
                // Passing true to setGone makes the picture view visible.
                helper.setGone(R.id.row_image, true);
                GlideLoader.getInstance().load(mContext, item.file, helper.getView(R.id.row_image));
                // Codes outside STATUS, including the -1 the parser stores for a missing status,
                // show no label; code 7 also maps to an empty label.
                String state = item.status >= 0 && item.status < STATUS.length ? STATUS[item.status] : "";
                // Four lines: store and state, the goods block, the order number, and the amount
                // paid.
                helper.setText(R.id.row_text, item.store_name + "    " + state + "\n" + item.goods + "\n订单编号：" + item.order_number + "\n实付款：¥" + item.pay_price);
            }
        };
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh keeps listPost.type, so it reloads the tab selected last.
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listPost.page++;
                listPost.execute(context, false, 1);
            }
        });
        OrderFourTabBar tabBar = findViewById(R.id.order_tab);
        // Passes the five labels and the last index, 4.
        tabBar.initTab(STATES, STATES.size() - 1);
        // onClick1 to onClick5 map to tab indexes 0 to 4; onClick6 has no tab to load.
        tabBar.setOnOrderFunctionCallBack(new OrderFourTabBar.OnOrderFunctionCallBack() {
            @Override
            public void onClick1() {
                load(0);
            }

            @Override
            public void onClick2() {
                load(1);
            }

            @Override
            public void onClick3() {
                load(2);
            }

            @Override
            public void onClick4() {
                load(3);
            }

            @Override
            public void onClick5() {
                load(4);
            }

            @Override
            public void onClick6() {
            }
        });
        int state = getIntent().getIntExtra("state", 0);
        // The tab number passed is state plus one, so state 2 passes 3, and any state outside 0 to
        // 4 falls back to 1.
        tabBar.setOnClick(state >= 0 && state < STATES.size() ? state + 1 : 1);
    }

    private void load(int state) {
        // The tab index picks the list type: index 2 (待收货) sends "2" and index 3 (待提货) sends "1".
        listPost.type = TYPES[state];
        listPost.page = 1;
        // Always starts at page 1 with type 0, so switching tabs replaces the rows instead of
        // appending.
        listPost.execute(context, true, 0);
    }

    /**
     * 我的订单列表 (Conn.ORDER_SEARCH): result.data orders with order_number, status, pay_price,
     * store_name and the goods rows in order_goods (goods_name, file, attr, quantity), paged. A
     * non-zero code gives null.
     */
    @HttpInlet("order/orderList")
    public static class OrderListPost extends BaseAsyPostForm<OrderListPost.Info> {
        /**
         * Starts as "9999", the all-orders type, until a tab sets it.
         */
        public String type = "9999";
        public int page = 1;

        public OrderListPost(AsyCallBack<Info> back) {
            super(back);
        }

        @Override
        protected Info parser(JSONObject t) throws Exception {
            super.parser(t);
            if (t.optInt("code") != 0) {
                return null;
            }
            Info info = new Info();
            JSONObject result = t.optJSONObject("result");
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject o = data.optJSONObject(i);
                    Order order = new Order();
                    order.order_number = o.optString("order_number");
                    // A missing status becomes -1, which the row shows with no label.
                    order.status = o.optInt("status", -1);
                    order.pay_price = o.optString("pay_price");
                    order.store_name = o.optString("store_name");
                    StringBuilder goods = new StringBuilder();
                    JSONArray list = o.optJSONArray("order_goods");
                    for (int j = 0; list != null && j < list.length(); j++) {
                        JSONObject g = list.optJSONObject(j);
                        // Only the first goods row supplies the order's picture.
                        if (j == 0) {
                            order.file = g.optString("file");
                        }
                        // Adds one line per goods row, joined by newlines as name, attr and x
                        // quantity, for example "Rice 5kg x2".
                        goods.append(j > 0 ? "\n" : "").append(g.optString("goods_name")).append(" ").append(g.optString("attr")).append(" x").append(g.optString("quantity"));
                    }
                    order.goods = goods.toString();
                    info.list.add(order);
                }
            }
            return info;
        }

        public static class Info {
            public int total;
            public int per_page;
            public int current_page;
            public List<Order> list = new ArrayList<>();
        }

        public static class Order {
            public String order_number;
            public int status;
            public String pay_price;
            public String store_name;
            public String file;
            public String goods;
        }
    }
}
