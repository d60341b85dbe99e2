/*
 * Shows a shop's dashboard: a top request fills balance and order and goods counters, and a paged
 * bottom request fills a list whose load-more reads page data kept from the last response. Many
 * rows open other shop screens. The stats and the list reload together through a static listener
 * that other code can reach, or in onResume when a stored "refresh" flag is set.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.activity.ShopPointOrderActivity;
import com.lc.agricultureding.shops.adapter.CollectionAdapter;
import com.lc.agricultureding.shops.conn.IndexDownIndexPost;
import com.lc.agricultureding.shops.conn.IndexTopIndexPost;
import com.lc.agricultureding.shops.httpresult.IndexDownResult;
import com.lc.agricultureding.shops.httpresult.IndexTopIndexResult;
import com.lc.agricultureding.utils.TextUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

public class ShopMainActivity extends BaseActivity {
    /**
     * Static, so it points at the most recently created instance. It is cleared when that instance
     * is destroyed.
     */
    public static RefreshListener refreshListener;
    /**
     * Holds this instance's own listener so onDestroy can tell whether the static field still
     * points at it before clearing it.
     */
    private RefreshListener ownRefreshListener;

    @BindView(R.id.iv_yan)
    ImageView iv_yan;
    /**
     * True while the balance is shown in clear; the eye icon toggles it.
     */
    boolean type_yan=false;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_spsh)
    LinearLayout ll_spsh;
    @BindView(R.id.ll_jfsh)
    LinearLayout ll_jfsh;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_should_be_price)
    TextView tv_should_be_price;
    @BindView(R.id.tv_order_count)
    TextView tv_order_count;
    @BindView(R.id.tv_goods_sales_sum)
    TextView tv_goods_sales_sum;

    @BindView(R.id.tv_goods_refund_sum)
    TextView tv_goods_refund_sum;

    @BindView(R.id.tv_integral_order_sum)
    TextView tv_integral_order_sum;

    @BindView(R.id.tv_refund_integral_order_sum)
    TextView tv_refund_integral_order_sum;

    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;
    @BindView(R.id.tv_limit_count)
    TextView tv_limit_count;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.ll_withdraw)
    LinearLayout ll_withdraw;
    @BindView(R.id.ll_buy_good)
    LinearLayout ll_buy_good;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.ll_commodity_management)
    LinearLayout ll_commodity_management;

    @BindView(R.id.ll_jfdd)
    LinearLayout ll_jfdd;
    private String balance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    CollectionAdapter adapter;
    private int page=1;
    private IndexTopIndexPost indexTopIndexPost=new IndexTopIndexPost(new AsyCallBack<IndexTopIndexResult>() {
        @Override
        public void onSuccess(String toast, int what, IndexTopIndexResult indexTopIndexResult) throws Exception {
            super.onSuccess(toast, what, indexTopIndexResult);
            // The balance is kept so the eye toggle can show it again and the withdraw screen
            // receives it as an extra.
            balance=indexTopIndexResult.data.balance;
            // Each successful load resets the view to shown, so the two ternaries below always
            // take their first branch here.
            type_yan=true;
            iv_yan.setImageResource(type_yan?R.mipmap.kyan:R.mipmap.byan);
            tv_money.setText(type_yan? ("￥"+balance):("￥******"));
            tv_should_be_price.setText(type_yan? ("￥"+ TextUtil.replaceEmpty2(indexTopIndexResult.data.should_be_price)):("￥******"));
            tv_order_count.setText(indexTopIndexResult.data.order_count);
            tv_goods_refund_sum.setText(indexTopIndexResult.data.refund_goods_order);
            tv_integral_order_sum.setText(indexTopIndexResult.data.integral_order);
            tv_refund_integral_order_sum.setText(indexTopIndexResult.data.refund_integral_order);
            tv_goods_count.setText(indexTopIndexResult.data.goods_count);
            tv_limit_count.setText(indexTopIndexResult.data.limit_count);
            tv_goods_sales_sum.setText(indexTopIndexResult.data.goods_sales_sum);
        }
    });
    private IndexDownIndexPost indexDownIndexPost=new IndexDownIndexPost(new AsyCallBack<IndexDownResult>() {
        @Override
        public void onSuccess(String toast, int what, IndexDownResult indexDownResult) throws Exception {
            super.onSuccess(toast, what, indexDownResult);
            tv_num.setText(indexDownResult.data.total + "");
            // Kept so onLoadMore can compute the next page from this response without another
            // request.
            currentInfo=indexDownResult.data;
            // Load-more stays on while items remain beyond the pages fetched so far: with total 25
            // and per_page 10, current_page 2 gives 25 > 20 (on) and current_page 3 gives 25 > 30
            // (off).
            smartRefreshLayout.setEnableLoadMore(indexDownResult.data.total>indexDownResult.data.current_page*indexDownResult.data.per_page);
            // A first page drops old rows so a reload does not append to the previous list.
            if (indexDownResult.data.current_page == 1) {
                adapter.getData().clear();
            }
            // When what is 0 the rows are appended to the list; any other value replaces the whole
            // list with this page.
            if (what==0){
                adapter.addData(indexDownResult.data.data);
            }else {
                adapter.getData().clear();
                adapter.setNewData(indexDownResult.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            // Both indicators are finished here so neither spinner stays visible after the
            // request, whichever one started it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });
    private IndexDownResult.DataDataX currentInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_main);
        // Binding must happen before the lines below, which use the bound views.
        ButterKnife.bind(this);
        setTitleName("首页");
        // Pull-down refresh is off; the list is reloaded through refreshListener or the onResume
        // flag instead.
        smartRefreshLayout.setEnableRefresh(false);
        indexTopIndexPost.execute();
        // The adapter is created before getPort because the bottom response writes into it.
        initAdapter();
        getPort();
        iv_yan.setOnClickListener(view -> {
            type_yan = !type_yan;
            iv_yan.setImageResource(type_yan?R.mipmap.kyan:R.mipmap.byan);
            // Only the balance and the icon follow the toggle; the should-be price keeps the value
            // set at load.
            tv_money.setText(type_yan? ("￥"+balance):("￥******"));

        });

        ll_spsh.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopAllOrderActivity.class).putExtra("type",4));
        });

        ll_1.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopAllOrderActivity.class).putExtra("type",1));
        });

        ll_4.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopChartActivity.class));
        });
        tv_yue.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopBalanceActivity.class));
        });
        ll_withdraw.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopWithdrawActivity.class).putExtra("balance",balance));
        });
        ll_buy_good.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopBuyingGoodsActivity.class));
        });
        ll_commodity_management.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopCommodityManagementActivity.class));
        });
        ll_jfdd.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopPointOrderActivity.class).putExtra("type",1));
        });
        ll_jfsh.setOnClickListener(view -> {
            startActivity(new Intent(this,ShopPointOrderAfterActivity.class));
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no earlier response, or every item already loaded, no request is sent and
                // the spinners are stopped at once so the footer does not hang.
                if (currentInfo!=null&&currentInfo.total>currentInfo.current_page*currentInfo.per_page) {
                    // The next page follows the last one the server returned, not the local page
                    // counter.
                    page=currentInfo.current_page+1;
                    getPort();
                }else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });
        // Both fields get the same object, which onDestroy later compares by reference.
        refreshListener = ownRefreshListener = new RefreshListener() {
            @Override
            public void setRefresh() {
                // Reloads the stats and restarts the list from page 1, where the callback clears
                // the old rows.
                indexTopIndexPost.execute();
                page=1;
                getPort();
            }
        };
    }

    private void getPort() {
        // The request object is shared, so the page is copied into it just before each send.
        indexDownIndexPost.page=page;
        indexDownIndexPost.execute();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is removed before reloading so each time it is set yields a single refresh.
        if (SPUtils.getInstance().getBoolean("refresh")) {
            SPUtils.getInstance().remove("refresh");
            indexTopIndexPost.execute();
            page = 1;
            getPort();
        }
    }
    @Override
    protected void onDestroy() {
        // Another dashboard instance may have replaced the static listener; it is cleared only if
        // it still belongs to this one, so a newer instance keeps its own.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
        super.onDestroy();
    }
    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and is filled by the bottom request callback.
        adapter=new CollectionAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }
    /**
     * Inner, non-static type, so an instance is tied to a dashboard object; setRefresh reloads
     * that dashboard's data.
     */
    public abstract class RefreshListener {
        public abstract void setRefresh();
    }
}
