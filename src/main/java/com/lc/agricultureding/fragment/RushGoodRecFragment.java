/*
 * Shows a paged list of rush-sale goods in a RecyclerView laid out by a VirtualLayoutManager, with
 * pull-to-refresh and load-more handled by a SmartRefreshLayout. onActivityCreated sets up the
 * layout manager, one DelegateAdapter and the refresh listeners. onFragmentFirstVisible reads the
 * "key" and "state" arguments and sends the first request. Every RushGoodsPost response goes to
 * one shared callback. That callback rebuilds the section list when the request code is 0x00 and
 * appends a page section for any other code. currentInfo holds the last successful response, so
 * load-more can work out the next page number.
 */
package com.lc.agricultureding.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.agricultureding.R;
import com.lc.agricultureding.conn.RushGoodsPost;
import com.lc.agricultureding.deleadapter.EmptyView;
import com.lc.agricultureding.deleadapter.RushSalesView;
import com.lc.agricultureding.recycler.item.RushGoodsInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.LinkedList;
import java.util.List;

public class RushGoodRecFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.rush_good_list)
    RecyclerView recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VirtualLayoutManager virtualLayoutManager;


    private Bundle arg;
    private DelegateAdapter adapter;
    /**
     * Sub-adapters given to the DelegateAdapter, one per shown section; it is cleared on refresh
     * and grows by one section per loaded page.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Last response whose code was 0; onLoadMore reads its paging fields, and it stays null until
     * the first successful response.
     */
    public RushGoodsInfo currentInfo;
    public String tag;
    public String state;

    /**
     * Shared callback for the first load, refresh and load-more; the request code passed to
     * execute decides whether the list is replaced or appended.
     */
    private RushGoodsPost rushGoodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {
        @Override
        public void onSuccess(String toast, int what, RushGoodsInfo rushGoodsInfo) throws Exception {
            // Only code 0 responses change the list; other codes leave it as it is, and onEnd
            // still stops the indicators.
            if (rushGoodsInfo.code == 0) {
                currentInfo = rushGoodsInfo;
                // Load-more stays on while the total is larger than the items covered so far, e.g.
                // total 25, page 2 of 10 gives 25 > 20, so on; page 3 gives 25 > 30, so off.
                smartRefreshLayout.setEnableLoadMore(rushGoodsInfo.total > rushGoodsInfo.current_page * rushGoodsInfo.per_page);
                // Code 0x00 comes from onRefresh; both the DelegateAdapter and the local list are
                // cleared so old pages do not remain under the new first page.
                if (what == 0x00) {
                    adapter.clear();
                    adapters.clear();
                    if (rushGoodsInfo.newRimeItem != null) {
                        // tag is set from the requested interval id only when the response has a
                        // newRimeItem; otherwise it keeps its previous value.
                        tag = rushGoodsPost.interval_id + "RushGoodsPost";
                    }
                    // An empty first page shows an EmptyView section instead of an empty goods
                    // section.
                    if (rushGoodsInfo.goodItems.size() > 0)
                        adapters.add(new RushSalesView(getActivity(), rushGoodsInfo.goodItems, state));
                    else
                        adapters.add(new EmptyView(getActivity(), rushGoodsInfo.asyList));

                    adapter.setAdapters(adapters);
                } else {
                    // Any other request code appends this page's goods as a new section, with no
                    // empty-page check.
                    adapters.add(new RushSalesView(getActivity(), rushGoodsInfo.goodItems, state));
                    adapter.setAdapters(adapters);
                }
                // Redraws after setAdapters so the view shows the new section list.
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String success, int what) throws Exception {
            // Runs after every request and ends both indicators, whichever one started the
            // request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // View type 0 keeps at most 10 recycled views in this pool.
        viewPool.setMaxRecycledViews(0, 10);

        //一个recyclerView需要一个adapter，建议全项目只保存一个DelegateAdapter
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);
        // Starts with no sections, so the first response decides what is shown.
        adapters.clear();
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                rushGoodsPost.page = 1;
                rushGoodsPost.execute(getContext(), false, 0x00);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same paging test as in the callback; with no successful response yet, or on the
                // last page, it only stops the indicators.
                if (currentInfo != null && (currentInfo.total > currentInfo.current_page * currentInfo.per_page)) {
                    rushGoodsPost.page = currentInfo.current_page + 1;
                    // 0x001 is 1, not 0x00, so the callback appends this page instead of replacing
                    // the list.
                    rushGoodsPost.execute(getContext(), false, 0x001);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            Log.e("onFragment: ", "xxxxxxxxx");
        } else {
            Log.e("onFragment: ", "sasasasa");
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_rush_good_list;
    }

    @Override
    protected void onFragmentFirstVisible() {
        arg = getArguments();
        // Arguments must be set, as newInstance does; "key" falls back to "00" when it is absent.
        String key = arg.getString("key", "00");
        state = arg.getString("state");
        // key can be null only if the bundle maps "key" to null explicitly; then no request is
        // sent.
        if (key != null) {
            // Builds the adapter if this runs before onActivityCreated has created it.
            if (adapter ==null){
                adapter = new DelegateAdapter(virtualLayoutManager);
            }
            rushGoodsPost.page = 1;
            rushGoodsPost.interval_id = key;
            rushGoodsPost.execute(getContext(), true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }

    /**
     * Creates the fragment with the given bundle as arguments; that bundle supplies the "key" and
     * "state" values read on first visibility.
     */
    public static RushGoodRecFragment newInstance(Bundle bundle) {
        RushGoodRecFragment rushGoodRecFragment = new RushGoodRecFragment();
        rushGoodRecFragment.setArguments(bundle);
        return rushGoodRecFragment;
    }
}
