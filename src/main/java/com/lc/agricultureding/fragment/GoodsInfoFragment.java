/*
 * Builds the goods tab as a stack of vlayout sub-adapters in one DelegateAdapter: an optional
 * picture pager, the title block, optional group-buying rows, the parameters, a latest-review row
 * and a shop row. Each GoodDetailInfo, whether read from the activity's currentInfo or posted on
 * EventBus, clears and rebuilds the whole stack. Every scroll posts the VirtualLayoutManager
 * itself on EventBus. The review row posts ScrollProgress(3), and the shop row opens the shop
 * screen.
 */
package com.lc.agricultureding.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.adapter.PhotoPagerAdapter;
import com.lc.agricultureding.deleadapter.GoodTitleView;
import com.lc.agricultureding.deleadapter.ParaneterAdapter;
import com.lc.agricultureding.eventbus.ScrollProgress;
import com.lc.agricultureding.recycler.item.CollageBroItem;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品 tab of the goods detail: gallery, title block, parameters, latest review and the shop,
 * rebuilt each time the detail screen posts its GoodDetailInfo. Scrolling posts the layout
 * manager so the screen can fade its title bar.
 */
public class GoodsInfoFragment extends BaseFragment {

    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        // Both refresh and load-more are off, because the shared layout serves here only as a
        // container for the list.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The layout manager object itself is posted on every scroll step, so subscribers
                // can read its current scroll position.
                EventBus.getDefault().post(layoutManager);
            }
        });
        if (getActivity() instanceof GoodDeatilsActivity && ((GoodDeatilsActivity) getActivity()).currentInfo != null) {
            onEvent(((GoodDeatilsActivity) getActivity()).currentInfo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodDetailInfo info) {
        // Skips events that arrive before the view is built or while no activity is attached,
        // since building the rows needs both.
        if (delegateAdapter == null || getActivity() == null) {
            return;
        }
        // Dropping every earlier sub-adapter stops repeated posts from stacking duplicate
        // sections.
        delegateAdapter.clear();
        if (info.advertItem != null && !info.advertItem.list.isEmpty()) {
            delegateAdapter.addAdapter(new BannerAdapter(info));
        }
        delegateAdapter.addAdapter(new GoodTitleView(getActivity(), info.goodTitleItem));
        if (info.collageBroItem != null) {
            // The groups in progress as the detail screen fetched them, else those the detail named.
            delegateAdapter.addAdapter(new RowAdapter("已拼" + info.collageBroItem.number + "件", null));
            // The list in onelist is shown unless it is empty, in which case collageingGroupLists
            // is shown.
            for (CollageBroItem.CollageingGroupList group : info.collageBroItem.onelist.isEmpty() ? info.collageBroItem.collageingGroupLists : info.collageBroItem.onelist) {
                // continue_time is divided by 1000 and formatted as hours, minutes and seconds.
                // For example, 3725000 becomes 3725 s and shows 01:02:05. Hours are not wrapped,
                // so 100 hours shows as 100.
                long s = group.continue_time / 1000;
                delegateAdapter.addAdapter(new RowAdapter(group.nickname + "\n还差" + group.surplus_num + "人成团  剩余 "
                        + String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60), null));
            }
        }
        if (info.goodParameterItem != null && !info.goodParameterItem.list.isEmpty()) {
            delegateAdapter.addAdapter(new RowAdapter("商品参数", null));
            delegateAdapter.addAdapter(new ParaneterAdapter(getContext(), info.goodParameterItem.list));
        }
        if (info.goodEvaluateItem != null) {
            String text = "评价(" + info.goodEvaluateItem.commentNumber + ")\n" + info.goodEvaluateItem.nickname + "：" + info.goodEvaluateItem.comment;
            // A click on the review summary posts ScrollProgress(3) for the detail screen to act
            // on.
            delegateAdapter.addAdapter(new RowAdapter(text, v -> EventBus.getDefault().post(new ScrollProgress(3))));
        }
        if (info.shopItem != null) {
            // The shop id is copied into a final local for the click lambda and sent under the
            // extra key "integral_order_id".
            final String shopId = info.shopItem.shop_id;
            delegateAdapter.addAdapter(new RowAdapter(info.shopItem.title + "\n在售商品 " + info.shopItem.goodnumber + " 件  进店逛逛", v ->
                    startActivity(new Intent(getContext(), ShopDetailsActivity2.class).putExtra("integral_order_id", shopId))));
        }
        // A single refresh after all sections are added redraws the rebuilt stack.
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The goods pictures (and video) in a pager of fixed height.
     */
    private class BannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        /**
         * The detail whose advertItem feeds the pager on every bind.
         */
        private final GoodDetailInfo info;

        BannerAdapter(GoodDetailInfo info) {
            this.info = info;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewPager pager = new ViewPager(parent.getContext());
            // Every pager gets a freshly generated view id, so pagers made for successive rebuilds
            // do not share one.
            pager.setId(View.generateViewId());
            // The height is set to the screen width in pixels, which makes the gallery square
            // across the full width.
            pager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getResources().getDisplayMetrics().widthPixels));
            return new RecyclerView.ViewHolder(pager) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ViewPager) holder.itemView).setAdapter(new PhotoPagerAdapter(info.advertItem, getContext()));
        }

        @Override
        public int getItemViewType(int position) {
            // Banner rows use view type 101 and text rows use 102, so recycled holders of the two
            // kinds are not mixed.
            return 101;
        }

        @Override
        public int getItemCount() {
            // Each section holds exactly one row.
            return 1;
        }
    }

    /**
     * One line of text, clickable when a listener is given.
     */
    private class RowAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
        private final String text;
        private final View.OnClickListener listener;

        RowAdapter(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.row_text)).setText(text);
            // A null listener removes any click handler left on a reused row.
            holder.itemView.setOnClickListener(listener);
        }

        @Override
        public int getItemViewType(int position) {
            return 102;
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
