/*
 * Shows the store's balance and a paged list of capital-detail rows, all read from one reused
 * StoreCapitalDetailPost whose page field getPort sets before each execute. Pull-to-refresh and
 * the static refreshListener restart at page 1, and load-more asks for current_page + 1 only while
 * total exceeds current_page * per_page. The success callback writes the balance, keeps the paging
 * data in currentInfo and appends or replaces rows, and onEnd stops both refresh animations. The
 * withdraw button passes the balance text on screen to ShopWithdrawActivity.
 */
package com.lc.agricultureding.shops.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.shops.adapter.ShopBalanceAdapter;
import com.lc.agricultureding.shops.conn.StoreCapitalDetailPost;
import com.lc.agricultureding.shops.httpresult.StoreCapitalDetailResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 余额
 */

public class ShopBalanceActivity extends BaseActivity {

    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_balance)
    TextView tv_balance;


    ShopBalanceAdapter adapter;
    private int page = 1;
    /**
     * Lets other screens ask this page to reload from page 1. It holds the listener of the latest
     * instance created, and ownRefreshListener remembers this instance's own so onDestroy can tell
     * them apart.
     */
    public static RefreshListener refreshListener;
    private RefreshListener ownRefreshListener;

    private StoreCapitalDetailResult.DataDataX currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_balance);
        ButterKnife.bind(this);

        setTitleName("余额");

        initAdapter();
        getPort();

        tv_withdraw.setOnClickListener(v -> {

            startActivity(new Intent(context, ShopWithdrawActivity.class).putExtra("balance", tv_balance.getText().toString()));
        });

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25, per_page 10 and current_page 2 give 25 > 20, so page 3 is
                // requested; on page 3 the test 25 > 30 fails and nothing is sent.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    page = currentInfo.current_page + 1;
                    getPort();
                } else {
                    // No request is made in this branch, so onEnd never runs and both animations
                    // are stopped here instead.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getPort();
            }
        });

        refreshListener = ownRefreshListener = new RefreshListener() {

            @Override
            public void setRefresh() {
                page = 1;
                getPort();
            }
        };


    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if no newer instance has replaced it, so a later screen's
        // listener is not lost.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
        super.onDestroy();
    }

    private void getPort() {
        storeCapitalDetailPost.page = page;
        storeCapitalDetailPost.execute();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<StoreCapitalDetailResult.DataDataX.DataData> list = new ArrayList<>();
        adapter = new ShopBalanceAdapter(list);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Built as a field initializer, before onCreate binds the views. Its callbacks use tv_balance,
     * smartRefreshLayout and adapter, and the first execute comes from onCreate only after these
     * are set up.
     */
    private StoreCapitalDetailPost storeCapitalDetailPost = new StoreCapitalDetailPost(new AsyCallBack<StoreCapitalDetailResult>() {
        @Override
        public void onSuccess(String toast, int what, StoreCapitalDetailResult model) throws Exception {
            super.onSuccess(toast, what, model);

            tv_balance.setText(model.data.balance);
            currentInfo = model.data;
            // Uses the same test as onLoadMore, so load-more is turned off once the last page has
            // arrived.
            smartRefreshLayout.setEnableLoadMore(model.data.total > model.data.current_page * model.data.per_page);


            // A page-1 answer empties the list first, so after a refresh the append below shows
            // only fresh rows.
            if (model.data.current_page == 1) {
                adapter.getData().clear();
            }
            // A what of 0 appends the page; any other value clears the list and replaces it with
            // this page.
            if (what == 0) {
                adapter.addData(model.data.data);
            } else {
                adapter.getData().clear();
                adapter.setNewData(model.data.data);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            super.onEnd(toast, what);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * This is a non-static inner class, so each listener keeps a reference to the activity that
     * created it.
     */
    public abstract class RefreshListener {

        public abstract void setRefresh();
    }
}
