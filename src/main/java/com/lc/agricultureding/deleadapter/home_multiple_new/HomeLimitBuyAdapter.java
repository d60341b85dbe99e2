/*
 * Shows the home page's limited-time sale block as a single item in a vlayout DelegateAdapter: a
 * countdown timer, a horizontal tab row, a vertical goods list for the chosen tab and a more row.
 * Each LimitBean is one tab, and its select flag together with mSelected records which tab is
 * active. On every bind the shared tab adapter gets a new select listener that updates those
 * flags, swaps the goods list's data and toggles the empty view. A finished countdown posts a
 * TimerRefreshEvent on the default EventBus, and tapping the more row opens RushActivity.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.RushActivity;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.eventbus.TimerRefreshEvent;
import com.lc.agricultureding.view.timer.HomeRushTimerView;
import com.lc.agricultureding.view.timer.OnCountDownTimerListener;
import com.lc.agricultureding.view.timer.TimeCurrent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeLimitBuyAdapter extends DelegateAdapter.Adapter<HomeLimitBuyAdapter.ViewHolder> {
    private Context mContext;
    private final SingleLayoutHelper linearLayoutHelper;
    private List<HomeDataBean.DataBean.LimitBean> mLimit;
    /**
     * One tab adapter is reused across binds until setData replaces it, so which tab is selected
     * lives in the LimitBean select flags and mSelected, not in the views.
     */
    private HomeLimitTabAdapter tabAdapter;
    /**
     * Index into mLimit of the active tab; starts at 0 and is set again by setData and by tab
     * selection.
     */
    private int mSelected;

    public HomeLimitBuyAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> list) {
        this.mContext = context;
        linearLayoutHelper = new SingleLayoutHelper();
        mLimit = list;
        // Every entry is cleared and then only the first is marked, so exactly one tab is selected
        // and it agrees with mSelected's initial 0.
        for (int i = 0; i < mLimit.size(); i++) {
            mLimit.get(i).setSelect(false);
        }
        if (mLimit != null && mLimit.size() > 0) {
            mLimit.get(0).setSelect(true);
        }
        tabAdapter = new HomeLimitTabAdapter(mContext, mLimit);
    }

    /**
     * Replaces the tabs, selects the first one again and builds a fresh tab adapter over the new
     * list; notifyDataSetChanged then rebinds the item, which attaches that adapter and a goods
     * list for tab 0.
     */
    public void setData(List<HomeDataBean.DataBean.LimitBean> list) {
        this.mLimit = list;
        for (int i = 0; i < mLimit.size(); i++) {
            mLimit.get(i).setSelect(false);
        }
        if (mLimit.size() > 0) {
            mLimit.get(0).setSelect(true);
        }
        mSelected = 0;
        tabAdapter = new HomeLimitTabAdapter(mContext, mLimit);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_limit_buy_adapter_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Nothing is bound while there are no tabs, since get(0), get(mSelected) and showEmpty
        // below need at least one entry.
        if (mLimit == null || mLimit.size() == 0) {
            return;
        }
        // count_down is scaled by 1000 before being compared with the shared
        // TimeCurrent.currentMills. The else branch runs only when the two are equal, so either
        // way the timer is seeded with the value of currentMills.
        if (mLimit.get(0).getCount_down() * 1000 != TimeCurrent.currentMills) {
            holder.timerview.setDownTime(TimeCurrent.currentMills);
        } else {
            holder.timerview.setDownTime(mLimit.get(0).getCount_down() * 1000);
        }
        holder.timerview.startDownTimer();
        // Lets any EventBus subscriber to TimerRefreshEvent react when the countdown reaches its
        // end.
        holder.timerview.setDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                TimerRefreshEvent event = new TimerRefreshEvent();
                EventBus.getDefault().post(event);

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // Lets the nested tab list prefetch up to seven of its items when this block is about to
        // scroll into view.
        manager.setInitialPrefetchItemCount(7);
        holder.recyclerview_tab.setLayoutManager(manager);
        holder.recyclerview_tab.setAdapter(tabAdapter);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(7);
        holder.recyclerview.setLayoutManager(linearLayoutManager);
        // The goods list shows the currently selected tab, which matches the tab row selection.
        HomeLimitListAdapter listAdapter = new HomeLimitListAdapter(mContext, mLimit.get(mSelected).getList(), mSelected);
        holder.recyclerview.setAdapter(listAdapter);

        // Captures this bind's holder and listAdapter. Because tabAdapter is shared, setting it
        // below replaces any earlier bind's listener. Selecting tab 2, for example, clears all
        // flags, marks entry 2, sets mSelected to 2, redraws the tabs and shows entry 2's goods,
        // or the empty view when it has none.
        HomeLimitTabAdapter.OnTabSelectListener listener = new HomeLimitTabAdapter.OnTabSelectListener() {
            @Override
            public void onSelect(int position) {
                for (HomeDataBean.DataBean.LimitBean limitBean : mLimit) {
                    limitBean.setSelect(false);
                }
                mLimit.get(position).setSelect(true);
                mSelected = position;
                tabAdapter.notifyDataSetChanged();

                listAdapter.setData(mLimit.get(position).getList(), position);
                showEmpty(holder, position);
            }
        };
        tabAdapter.setListener(listener);
        showEmpty(holder, mSelected);
        holder.rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, RushActivity.class));

            }
        });
    }

    /**
     * Hides the goods list and shows ll_empty when the tab at position has a null or empty goods
     * list, and does the reverse otherwise.
     */
    private void showEmpty(@NonNull ViewHolder holder, int position) {
        if (mLimit.get(position).getList() == null || mLimit.get(position).getList().size() == 0) {
            holder.recyclerview.setVisibility(View.GONE);
            holder.ll_empty.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerview.setVisibility(View.VISIBLE);
            holder.ll_empty.setVisibility(View.GONE);
        }
    }


    /**
     * The whole block is one adapter item.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

    /**
     * Views of the block's layout, filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timerview)
        HomeRushTimerView timerview;

        @BindView(R.id.recyclerview_tab)
        RecyclerView recyclerview_tab;


        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.ll_empty)
        LinearLayout ll_empty;
        @BindView(R.id.rl_more)
        RelativeLayout rl_more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
