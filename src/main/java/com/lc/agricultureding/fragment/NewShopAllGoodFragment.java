/*
 * Shows one store's goods in a RecyclerView fed by a vlayout DelegateAdapter, using a single
 * reused ShopAllGoodPost request whose callback fills the adapter. EventBus events drive all later
 * loads: NewShopEvent either pages forward or refreshes, a posted ShopAllGoodPost replaces the
 * query and reloads, and NewShopMove switches between a GoodView over the single list and a
 * TwoListGoodsView over the other list. In onSuccess, what 0 rebuilds the sub-adapter and what 1
 * appends to the existing one. The fragment registers with EventBus in onActivityCreated and
 * unregisters in onDestroy.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.conn.ShopAllGoodPost;
import com.lc.agricultureding.deleadapter.GoodView;
import com.lc.agricultureding.deleadapter.TwoListGoodsView;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.GoodListInfo;
import com.lc.agricultureding.eventbus.NewShopEvent;
import com.lc.agricultureding.eventbus.NewShopMove;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopAllGoodFragment extends AppV4Fragment {

    @BindView(R.id.new_shop_all_rec)
    RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private LinearLayoutManager layoutManager;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * list gathers every page's singlelist and lists gathers every page's list. Move can then
     * rebuild either view from what has already been loaded, without a new request.
     */
    private List<GoodItem> list = new ArrayList<>();
    private List<GoodsItem> lists = new ArrayList<>();
    private RecyclerView.RecycledViewPool viewPool;
    private GoodView goodView;
    private TwoListGoodsView twoListGoodsView;

    @Override
    protected int layoutId() {
        return R.layout.new_all_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        layoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps the shared pool at 10 recycled holders for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // The first load reads page 1 of the store in ShopDetailsActivity2.shop_id, with isForm
        // false and parameter "sales_volume". Because isForm is false, its results take the
        // TwoListGoodsView branch.
        shopAllGoodPost.store_id = ShopDetailsActivity2.shop_id;
        shopAllGoodPost.page = 1;
        shopAllGoodPost.isForm = false;
        shopAllGoodPost.recommend = "";
        shopAllGoodPost.parameter = "sales_volume";
        shopAllGoodPost.rank = "";
        shopAllGoodPost.execute(getContext());
    }

    /**
     * Type 0 empties both lists before adding, so a reload replaces everything that was
     * accumulated; any other type appends the page.
     */
    private void setdate(GoodListInfo info, int type) {
        if (type == 0) {
            list.clear();
            lists.clear();
        }
        list.addAll(info.singlelist);
        lists.addAll(info.list);

    }

    /**
     * type 1 loads the next page with what 1, so the results go through the append branch of
     * onSuccess; any other type reloads from page 1 with what 0, which replaces the results.
     */
    @Subscribe
    public void MainPo(NewShopEvent event) {
        if (event.type == 1) {
            // The refresh layout from the event is kept so that onSuccess can toggle load-more and
            // onEnd can stop its indicators.
            smartRefreshLayout = event.smartRefreshLayout;
            shopAllGoodPost.page++;
            shopAllGoodPost.execute(false, 1);
        } else {
            smartRefreshLayout = event.smartRefreshLayout;
            shopAllGoodPost.page = 1;
            shopAllGoodPost.execute(false, 0);
        }
    }

    /**
     * Copies the query fields into the existing request rather than executing post itself, so the
     * results still go through the callback below. store_id is not copied and keeps its value, and
     * the load always replaces the results with what 0.
     */
    @Subscribe
    public void onBena(ShopAllGoodPost post) {
        shopAllGoodPost.page = post.page;
        shopAllGoodPost.recommend = post.recommend;
        shopAllGoodPost.parameter = post.parameter;
        shopAllGoodPost.rank = post.rank;
        shopAllGoodPost.keyword = post.keyword;
        shopAllGoodPost.classify_id = post.classify_id;
        shopAllGoodPost.isForm = post.isForm;
        shopAllGoodPost.execute(false, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Rebuilds the adapter from the accumulated lists: true shows GoodView over list, false shows
     * TwoListGoodsView over lists.
     */
    @Subscribe
    public void Move(NewShopMove newShopMove) {
        delegateAdapter.clear();
        if (newShopMove.type) {
            goodView = new GoodView(getActivity(), list);
            delegateAdapter.addAdapter(goodView);
        } else {
            twoListGoodsView = new TwoListGoodsView(getActivity(), lists);
            delegateAdapter.addAdapter(twoListGoodsView);
        }
        delegateAdapter.notifyDataSetChanged();
    }

    private ShopAllGoodPost shopAllGoodPost = new ShopAllGoodPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            if (smartRefreshLayout != null) {
                // Load-more stays enabled only while items remain beyond this page. For example,
                // total 45 with per_page 20 gives 45 > 40 on page 2, so it stays on, and 45 > 60
                // on page 3, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            }
            // With a nonzero code nothing changes here; onEnd still stops the indicators.
            if (info.code == 0) {
                if (what == 0) {
                    delegateAdapter.clear();
                    setdate(info, 0);
                    // When info.list is empty, no sub-adapter is added after the clear, so the
                    // list shows nothing.
                    if (info.list.size() != 0) {
                        if (shopAllGoodPost.isForm) {
                            if (info.current_page == 1) {
                                delegateAdapter.clear();
                            }
                            goodView = new GoodView(getActivity(), info.singlelist);
                            delegateAdapter.addAdapter(goodView);
                        } else {
                            if (info.current_page == 1) {
                                delegateAdapter.clear();
                            }
                            twoListGoodsView = new TwoListGoodsView(getActivity(), info.list);
                            delegateAdapter.addAdapter(twoListGoodsView);
                        }

                    }

                } else {
                    // The append path adds the page to the sub-adapter created by the last replace
                    // load for the same isForm, and also to the accumulated lists.
                    setdate(info, 1);
                    if (shopAllGoodPost.isForm) {
                        if (info.current_page == 1) {
                            goodView.goodItems.clear();
                        }
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        if (info.current_page == 1) {
                            twoListGoodsView.goodsItem.clear();
                        }
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }

                }
                delegateAdapter.notifyDataSetChanged();


            }

        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        }
    });
}
