/*
 * Shows a store's home content from ShopHomeIndexPost as a ShopHomeGlideImageView inside a
 * DelegateAdapter. The page number lives in the page field and is copied into the request before
 * each execute. The first request runs in onActivityCreated. Later requests run only on a
 * NewShopEvent of type 0, which moves to the next page with what 1. Responses with a code other
 * than 0 change nothing, but onEnd still stops the refresh indicators.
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
import com.lc.agricultureding.conn.ShopHomeIndexPost;
import com.lc.agricultureding.deleadapter.NoDataView;
import com.lc.agricultureding.deleadapter.ShopHomeGlideImageView;
import com.lc.agricultureding.entity.ShopHomeInfo;
import com.lc.agricultureding.eventbus.NewShopEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopHomeFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_home_rec)
    RecyclerView recyclerView;
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private LinearLayoutManager layoutManager;
    private ShopHomeGlideImageView glideImageView;
    /**
     * Current page, starting at 1; it grows by one for each type-0 event and is never reset.
     */
    private int page=1;
    private SmartRefreshLayout smartRefreshLayout;
    private ShopHomeIndexPost shopHomeIndexPost=new ShopHomeIndexPost(new AsyCallBack<ShopHomeInfo>() {
        @Override
        public void onSuccess(String toast, int what, ShopHomeInfo info) throws Exception {
            // Only a code of 0 updates the list or the load-more flag.
            if(info.code==0){
                if(smartRefreshLayout!=null){
                    // Load-more stays on until the last page is reached: last_page 3 with page 2
                    // is on, and page 3 is off. A last_page of 0 always turns it off.
                    smartRefreshLayout.setEnableLoadMore(info.last_page!=0&&page!=info.last_page);
                }
                if(info.list!=null&&info.list.size()>0) {
                    // A what of 0 builds a new image adapter, clearing the old ones only on page
                    // 1. Other values append the page's items to the existing glideImageView.
                    if (what == 0) {
                        if (page == 1) {
                            delegateAdapter.clear();
                        }
                        glideImageView=new ShopHomeGlideImageView(getActivity(),info.list);
                        delegateAdapter.addAdapter(glideImageView);
                    }else{
                        // Appends to the adapter built by an earlier what-0 response that had
                        // data.
                        glideImageView.wntjItem.addAll(info.list);
                    }
                }else{
                    // An empty first page replaces everything with NoDataView; an empty later page
                    // leaves the shown items as they are.
                    if(page==1){
                        delegateAdapter.clear();
                        NoDataView view=new NoDataView(getActivity());
                        delegateAdapter.addAdapter(view);
                    }
                }
                // Notified for any code-0 response, so both a new adapter and appended items are
                // drawn.
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        layoutManager=new LinearLayoutManager(getActivity());
        virtualLayoutManager=new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool=new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0,10);
        delegateAdapter=new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Reads the store id from a static field of ShopDetailsActivity2, so that field must be
        // set before this runs.
        shopHomeIndexPost.store_id=ShopDetailsActivity2.shop_id;
        shopHomeIndexPost.page=page;
        shopHomeIndexPost.execute();
    }

    @Override
    protected int layoutId() {
        return R.layout.new_shop_home;
    }

    @Subscribe
    public void MainPo(NewShopEvent eventInfo){
        // Only type 0 is handled; this fragment ignores every other event type.
        if(eventInfo.type==0) {
            smartRefreshLayout=eventInfo.smartRefreshLayout;
            page++;
            shopHomeIndexPost.page=page;
            shopHomeIndexPost.execute(false,1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
