/*
 * Lists a store's products from AllProductPost, turning each returned entry into its own
 * DelegateAdapter sub-adapter: a date header for ShopDateItem and a goods row for GoodsItem. The
 * first page is requested in onActivityCreated. A NewShopEvent of type 2 fetches the next page
 * with what 1, which appends sub-adapters. Any other type restarts at page 1 with what 0, which
 * clears them first. Each response resets the load-more flag on the SmartRefreshLayout from the
 * latest event, and onEnd stops its indicators.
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
import com.lc.agricultureding.conn.AllProductPost;
import com.lc.agricultureding.deleadapter.GoodsView;
import com.lc.agricultureding.deleadapter.ShopDateView;
import com.lc.agricultureding.entity.ShopNewGoodInfo;
import com.lc.agricultureding.eventbus.NewShopEvent;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.lc.agricultureding.recycler.item.ShopDateItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopNewFragment extends AppV4Fragment {
    @BindView(R.id.new_shop_new_rec)
    RecyclerView recyclerView;
    private RecyclerView.RecycledViewPool viewPool;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private LinearLayoutManager layoutManager;
    private SmartRefreshLayout smartRefreshLayout;
    private AllProductPost allProductPost=new AllProductPost(new AsyCallBack<ShopNewGoodInfo>() {
        @Override
        public void onSuccess(String toast, int what, ShopNewGoodInfo info) throws Exception {
            if(smartRefreshLayout!=null){
                // Load-more stays on while more items remain. With total 30 and per_page 15, page
                // 1 gives 30 > 15 (on) and page 2 gives 30 > 30 (off).
                smartRefreshLayout.setEnableLoadMore(info.total>info.current_page*info.per_page);
            }
            // A what of 0 drops every sub-adapter before adding the page, so a restart shows only
            // page 1. Other values add the new sub-adapters after the existing ones.
            if(what==0) {
                delegateAdapter.clear();
                setList(info);

            }else{
                setList(info);
            }
            delegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if(smartRefreshLayout!=null){
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });

    /**
     * Walks info.list in order and adds one sub-adapter per entry, so headers and goods appear in
     * the order the response gives. Entries of neither type are skipped, and the two checks are
     * independent rather than else-if.
     */
    private void setList(ShopNewGoodInfo info){
        for (int i = 0; i <info.list.size() ; i++) {
            if(info.list.get(i) instanceof ShopDateItem){
                // The list holds mixed element types, so each entry is cast only after its
                // instanceof check.
                ShopDateView dateView=new ShopDateView(getActivity(), (ShopDateItem) info.list.get(i));
                delegateAdapter.addAdapter(dateView);
            }
            if(info.list.get(i) instanceof GoodsItem){
                GoodsView goodsView=new GoodsView(getActivity(),(GoodsItem)info.list.get(i));
                delegateAdapter.addAdapter(goodsView);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        allProductPost.store_id=ShopDetailsActivity2.shop_id;
        allProductPost.page=1;
        // Starts at page 1; the event handler changes this field for later requests.
        allProductPost.execute();
    }

    @Override
    protected int layoutId() {
        return R.layout.new_shop_new;
    }

    @Subscribe
    public void MainPo(NewShopEvent eventInfo){
        // Type 2 appends the next page. Any other type restarts at page 1 with what 0, so the
        // callback clears and rebuilds the list.
        if(eventInfo.type==2) {
            smartRefreshLayout=eventInfo.smartRefreshLayout;
            allProductPost.page++;
            allProductPost.execute(false,1);
        }else{
            smartRefreshLayout=eventInfo.smartRefreshLayout;
            allProductPost.page=1;
            allProductPost.execute(false,0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
