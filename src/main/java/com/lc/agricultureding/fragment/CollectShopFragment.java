/*
 * Lists the collected shops, paged, through a vlayout DelegateAdapter that holds a single
 * SearchShopAdapter whose public list is filled directly. CollectShopPost reuses
 * NearByShopListPost's parsing under another path, so answers arrive as NearByShopListPost.Info
 * with total, per_page, current_page and shopList. The first page is requested on first
 * visibility. Refresh resets page to 1, load-more advances it, and a failed load-more steps it
 * back.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.NearByShopListPost;
import com.lc.agricultureding.deleadapter.SearchShopAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 店铺收藏: the collected shops, paged, loaded when first shown; rows behave as in the nearby
 * shop list.
 */
public class CollectShopFragment extends BaseFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private SearchShopAdapter searchShopAdapter;

    private CollectShopPost collectShopPost = new CollectShopPost(new AsyCallBack<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            // Load-more stays on while total > current_page * per_page. For example, total 12 with
            // per_page 10 keeps it on after page 1 (10) and turns it off after page 2 (20).
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                // Type 0 empties the list first so a refresh replaces the shops, while type 1
                // appends. The list is changed directly, so notifyDataSetChanged is what makes the
                // rows redraw.
                searchShopAdapter.list.clear();
            }
            searchShopAdapter.list.addAll(info.shopList);
            searchShopAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            if (type == 1) {
                // Steps back the page that onLoadMore advanced, so the failed page is requested
                // again next time.
                collectShopPost.page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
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
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // vlayout needs the DelegateAdapter built on the same VirtualLayoutManager that the
        // RecyclerView uses.
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        searchShopAdapter = new SearchShopAdapter(getContext());
        delegateAdapter.addAdapter(searchShopAdapter);
        recyclerView.setAdapter(delegateAdapter);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                collectShopPost.page = 1;
                collectShopPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                collectShopPost.page++;
                collectShopPost.execute(getContext(), false, 1);
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        collectShopPost.page = 1;
        collectShopPost.execute(getContext(), true, 0);
    }

    /**
     * Same answer shape as the nearby list (a paged "store_list").
     */
    @HttpInlet("store/collect_store_list")
    public static class CollectShopPost extends NearByShopListPost {
        public CollectShopPost(AsyCallBack<Info> back) {
            super(back);
        }
    }
}
