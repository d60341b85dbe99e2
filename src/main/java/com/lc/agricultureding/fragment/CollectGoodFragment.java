/*
 * Lists the goods the user has collected, paged, with pull-to-refresh and load-more, and requests
 * the first page the first time the fragment becomes visible. CollectGoodsPost inherits the
 * browse-history request and changes only its path, so answers arrive as
 * DiscoverNewProductsListResult and paging uses the inherited page field. Type 0 replaces the rows
 * and type 1 appends them. A click on a child view of a row opens that goods' detail.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.BrowseHistoryActivity;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.adapter.basequick.DiscoverNewProductsAdapter;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;

/**
 * 商品收藏: the collected goods, paged, loaded when first shown; a row opens the goods detail.
 */
public class CollectGoodFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private DiscoverNewProductsAdapter adapter;

    /**
     * The request keeps page between calls, and the callbacks keep it in step: a rejected or
     * failed load-more (type 1) steps it back so the same page is asked for next time.
     */
    private CollectGoodsPost collectGoodsPost = new CollectGoodsPost(new AsyCallBack<DiscoverNewProductsListResult>() {
        @Override
        public void onSuccess(String toast, int type, DiscoverNewProductsListResult result) throws Exception {
            if (result.code == 0 && result.result != null) {
                // More pages exist while the total exceeds the rows covered so far. With total 25
                // and per_page 10, page 2 covers 20 < 25, which keeps load-more on, and page 3
                // covers 30, which turns it off.
                smartRefreshLayout.setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page);
                if (type == 0) {
                    adapter.setNewData(result.result.data);
                } else {
                    adapter.addData(result.result.data);
                }
            } else if (type == 1) {
                // Undoes the increment from onLoadMore after a rejected answer.
                collectGoodsPost.page--;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                collectGoodsPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, whichever of refresh or load-more began the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DiscoverNewProductsAdapter(new ArrayList<>(), true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View v, int position) {
                // Reads the fragment's adapter field, which is the same adapter that raised the
                // click, and uses the goods id at the clicked position.
                GoodDeatilsActivity.StartActivity(getContext(), adapter.getData().get(position).goods_id);
            }
        });
        // Load-more starts off and is switched on only by an answer that reports further pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                collectGoodsPost.page = 1;
                collectGoodsPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                collectGoodsPost.page++;
                collectGoodsPost.execute(getContext(), false, 1);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Resetting the page before the first request makes the list start from page 1.
        collectGoodsPost.page = 1;
        collectGoodsPost.execute(getContext(), true, 0);
    }

    /**
     * Same paged goods shape as the browse history.
     */
    @HttpInlet("goods/collect_goods_list")
    public static class CollectGoodsPost extends BrowseHistoryActivity.BrowseRecordsPost {
        public CollectGoodsPost(AsyCallBack<DiscoverNewProductsListResult> back) {
            super(back);
        }
    }
}
