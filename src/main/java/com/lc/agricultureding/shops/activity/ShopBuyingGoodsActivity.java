/*
 * Shows tabs in a horizontal strip and, below them, the goods of the selected tab, both filled
 * from one LimitIndexPost answer. Each answer is copied into tab_name and list in the same order,
 * so a tab's position also indexes its goods in list. A tab click scrolls to that tab, marks it
 * selected and swaps in that entry's goods. The static refreshListener lets other code rerun the
 * request, and onDestroy clears it only while it still holds this instance's listener.
 */
package com.lc.agricultureding.shops.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BaseActivity;
import com.lc.agricultureding.shops.adapter.ShopBuyingGoodsAdapter;
import com.lc.agricultureding.shops.adapter.ShopLimitTimeTabAdapter;
import com.lc.agricultureding.shops.conn.LimitIndexPost;
import com.lc.agricultureding.shops.httpresult.LimitIndexResult;
import com.lc.agricultureding.view.MyRecyclerview;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 抢购商品
 */

public class ShopBuyingGoodsActivity extends BaseActivity {

    @BindView(R.id.limit_time_recyclerview)
    RecyclerView limitTimeRecyclerview;
    @BindView(R.id.recyclerView)
    MyRecyclerview recyclerView;

    ShopBuyingGoodsAdapter adapter;
    private ShopLimitTimeTabAdapter mCollageShopTabAdapter;
    /**
     * tab_name feeds the tab strip and list backs the goods lookup. They must hold the same
     * entries in the same order for list.get(position) to match the tab that was tapped.
     */
    private List<LimitIndexResult.DataData> tab_name = new ArrayList<>();
    private List<LimitIndexResult.DataData> list = new ArrayList<>();

    public static RefreshListener refreshListener;

    private RefreshListener ownRefreshListener;

    public abstract class RefreshListener {

        public abstract void setRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_buying_goods);
        ButterKnife.bind(this);

        setTitleName("抢购商品");

        initTab();
        initAdapter();

        limitIndexPost.execute();

        refreshListener = new RefreshListener() {

            @Override
            public void setRefresh() {
                limitIndexPost.execute();
            }
        };
        // Kept so onDestroy can tell whether a newer instance has since replaced the static
        // listener.
        ownRefreshListener = refreshListener;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static field only if no later instance has taken it over.
        if (refreshListener == ownRefreshListener) {
            refreshListener = null;
        }
    }

    private void initTab() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        limitTimeRecyclerview.setLayoutManager(mLinearLayoutManager);
        limitTimeRecyclerview.setHasFixedSize(false);
        limitTimeRecyclerview.setNestedScrollingEnabled(false);
        mCollageShopTabAdapter = new ShopLimitTimeTabAdapter(context, new ArrayList<>());
        mCollageShopTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mLinearLayoutManager.smoothScrollToPosition(limitTimeRecyclerview, new RecyclerView.State(), position);
                mCollageShopTabAdapter.selectByPosition(position);
                // The qualified this is needed because the click parameter named adapter hides the
                // field.
                ShopBuyingGoodsActivity.this.adapter.setNewData(list.get(position).list);
            }
        });
        limitTimeRecyclerview.setAdapter(mCollageShopTabAdapter);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<LimitIndexResult.DataData.ListData> list = new ArrayList<>();
        adapter = new ShopBuyingGoodsAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Built as a field initializer, before onCreate. Its callback uses both adapters, which
     * initTab and initAdapter create before the first execute.
     */
    private LimitIndexPost limitIndexPost = new LimitIndexPost(new AsyCallBack<LimitIndexResult>() {
        @Override
        public void onSuccess(String toast, int what, LimitIndexResult model) throws Exception {
            super.onSuccess(toast, what, model);

            // Both lists are emptied before they are refilled, so a reload through refreshListener
            // does not duplicate tabs.
            tab_name.clear();
            list.clear();
            for (int i = 0; i < model.data.size(); i++) {
                tab_name.add(model.data.get(i));
                list.add(model.data.get(i));
            }
            mCollageShopTabAdapter.setNewData(tab_name);
            // When the response holds at least one entry, the first tab is selected and its
            // goods are shown after every load; otherwise the goods are emptied.
            if (!list.isEmpty()) {
                mCollageShopTabAdapter.selectByPosition(0);
                adapter.setNewData(list.get(0).list);
            } else {
                adapter.setNewData(new ArrayList<>());
            }
        }
    });


}
