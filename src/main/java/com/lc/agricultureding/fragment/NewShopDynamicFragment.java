/*
 * Shows a store's article list from ArticleListPost in a RecyclerView built from DelegateAdapter
 * sub-adapters. onActivityCreated sends the first request, for page 1 of the store id held in
 * ShopDetailsActivity2.shop_id. Later requests come from NewShopEvent posts: type 3 asks for the
 * next page and any other type asks for page 1 again, both with what 1. The shared callback either
 * rebuilds the sub-adapters or appends to the existing ShopDynimicView. It then stops the
 * indicators of the SmartRefreshLayout taken from the last event.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.conn.ArticleListPost;
import com.lc.agricultureding.deleadapter.EmptyView;
import com.lc.agricultureding.deleadapter.ShopDynimicOneView;
import com.lc.agricultureding.deleadapter.ShopDynimicView;
import com.lc.agricultureding.entity.ArticleListBean;
import com.lc.agricultureding.eventbus.NewShopEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopDynamicFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_dynamic_rec)
    RecyclerView recyclerView;
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private LinearLayoutManager layoutManager;
    private SmartRefreshLayout smartRefreshLayout;
    private ShopDynimicView dynimicView;
    /**
     * One request object is reused for every page; its store_id and page fields are changed in
     * place before each execute.
     */
    private ArticleListPost articleListPost = new ArticleListPost(new AsyCallBack<ArticleListBean>() {
        @Override
        public void onSuccess(String toast, int what, ArticleListBean info) throws Exception {
            if (smartRefreshLayout!=null) {
                // Load-more stays on while pages remain. With total 25 and per_page 10, page 2
                // gives 25 > 20 (on) and page 3 gives 25 > 30 (off). This step is skipped until an
                // event has supplied the layout.
                smartRefreshLayout.setEnableLoadMore(info.result.total>info.result.current_page*info.result.per_page);
            }
            // what 0 rebuilds every sub-adapter. Any other value appends into dynimicView, and
            // rebuilds instead while no earlier load has returned data.
            if (what == 0 || dynimicView == null) {
                delegateAdapter.clear();
                // An empty page on the rebuild path shows only the EmptyView with its image and
                // message. On the append path an empty page adds nothing and leaves the shown
                // articles in place.
                if (info.result.data.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_passage);
                    asyList.list.add(R.string.no_dynimic);
                    EmptyView oneView = new EmptyView(getActivity(), asyList);
                    delegateAdapter.addAdapter(oneView);
                } else {
                    if (info.result.current_page == 1 && dynimicView != null) {
                        dynimicView.dynimicItems.clear();
                    }
                    // The header adapter is added before the list adapter, so it is laid out above
                    // the articles.
                    ShopDynimicOneView scroll = new ShopDynimicOneView(getActivity());
                    delegateAdapter.addAdapter(scroll);
                    // The new ShopDynimicView is kept in the field, so later responses with what
                    // other than 0 append to it instead of rebuilding.
                    dynimicView = new ShopDynimicView(getActivity(), info.result.data, articleListPost.store_id);
                    delegateAdapter.addAdapter(dynimicView);
                }

            } else {
                // Page 1 on the append path comes from a page reset by an event; clearing first
                // keeps the old articles from being listed twice.
                if (info.result.current_page == 1) {
                    dynimicView.dynimicItems.clear();
                }

                for (int i = 0; i < info.result.data.size(); i++) {
                    dynimicView.dynimicItems.add(info.result.data.get(i));
                }
                dynimicView.notifyDataSetChanged();
            }
            // The outer adapter is notified on every path, so the sub-adapter changes above reach
            // the RecyclerView.
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are stopped whichever one was running. Before the first event there
            // is no layout, so nothing happens here.
            if (smartRefreshLayout!=null){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events are received between those two
        // points.
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in this fragment's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Reads the store id from a static field of ShopDetailsActivity2, so that field must be
        // set before this fragment's activity is created.
        articleListPost.store_id = ShopDetailsActivity2.shop_id;
        articleListPost.page = 1;
        articleListPost.execute();
    }

    @Override
    protected int layoutId() {
        return R.layout.new_shop_dynamic;
    }

    @Subscribe
    public void MainPo(NewShopEvent eventInfo) {
        // Every NewShopEvent reaches this handler. The event's SmartRefreshLayout is stored first
        // so the callback can update that layout. Type 3 moves to the next page, for example from
        // 2 to 3, and any other type resets to page 1.
        if (eventInfo.type == 3) {
            smartRefreshLayout = eventInfo.smartRefreshLayout;
            articleListPost.page++;
            articleListPost.execute(false, 1);
        } else {
            smartRefreshLayout = eventInfo.smartRefreshLayout;
            articleListPost.page = 1;
            articleListPost.execute(false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
