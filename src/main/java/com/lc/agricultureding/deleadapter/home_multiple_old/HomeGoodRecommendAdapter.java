/*
 * Shows one section row made of a header and a vertical nested RecyclerView, which
 * GoodRecommendItemAdapter fills from a single HotHotItem. Each bind recolours the header icons
 * and text through ChangeUtils and builds a fresh layout manager and inner adapter for the nested
 * list. It also makes the header open RecommendGoodActivity.
 */
package com.lc.agricultureding.deleadapter.home_multiple_old;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.RecommendGoodActivity;
import com.lc.agricultureding.deleadapter.GoodRecommendItemAdapter;
import com.lc.agricultureding.recycler.item.HotHotItem;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HomeGoodRecommendAdapter extends DelegateAdapter.Adapter<HomeGoodRecommendAdapter.ViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;
    /**
     * Passed unchanged to the nested adapter on every bind; the outer adapter never reads it
     * itself.
     */
    private HotHotItem item;

    public HomeGoodRecommendAdapter(Context mContext, HotHotItem item) {
        this.mContext = mContext;
        linearLayoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @Override
    public HomeGoodRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_good_recommend_adapter_layout, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(HomeGoodRecommendAdapter.ViewHolder holder, int position) {
        ChangeUtils.setImageColor(holder.ivMore);
        ChangeUtils.setImageColor(holder.iv);
        ChangeUtils.setTextColor(holder.tvHwtj);
        // A new LinearLayoutManager and a new inner adapter are made on each bind, so rebinding
        // this row rebuilds the nested list from item.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        GoodRecommendItemAdapter goodRecommendItemAdapter = new GoodRecommendItemAdapter(mContext, item);
        holder.recyclerview.setAdapter(goodRecommendItemAdapter);
        // Only the title layout is made clickable here; it opens RecommendGoodActivity with a
        // plain Intent carrying no extras.
        holder.rlRecommendTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, RecommendGoodActivity.class));
            }
        });
    }

    /**
     * Always one row, whatever item holds.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Type 22 keeps this row's holders apart from those of the other sections, which return other
     * types.
     */
    @Override
    public int getItemViewType(int position) {
        return 22;
    }

    /**
     * The constructor's ButterKnife.bind fills these fields through the generated
     * HomeGoodRecommendAdapter$ViewHolder_ViewBinding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_more)
        ImageView ivMore;
        @BindView(R.id.tv_hwtj)
        TextView tvHwtj;
        @BindView(R.id.home_rush_iv)
        ImageView iv;
        @BindView(R.id.rl_recommend_title)
        RelativeLayout rlRecommendTitle;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
