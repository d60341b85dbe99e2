/*
 * Shows one dele_text_row per reward in wntjItem: the nickname with a fixed suffix as the title,
 * create_time beneath it and the price on the right. A single LinearLayoutHelper stacks the rows
 * when the adapter is added to a vlayout DelegateAdapter, and the row count follows wntjItem's
 * size.
 */
package com.lc.agricultureding.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.httpresult.VideoDetailsResult;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticker of the rewards other viewers got for a video: who, when and how much.
 */
public class LotteryRecordViewHolder2 extends DelegateAdapter.Adapter<LotteryRecordViewHolder2.ViewHolder> {
    private final Context context;
    private final LayoutHelper layoutHelper = new LinearLayoutHelper();
    /**
     * Public, so callers can change the rows after construction; RecyclerView only redraws them
     * after a notify call on this adapter.
     */
    public List<VideoDetailsResult.ResultDTO.RewardArr> wntjItem = new ArrayList<>();

    public LotteryRecordViewHolder2(Context context, List<VideoDetailsResult.ResultDTO.RewardArr> list) {
        this.context = context;
        // Copies the given entries into this adapter's own list, so later changes to the caller's
        // list are not seen here; a null list fails at this call.
        wntjItem.addAll(list);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.dele_text_row, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind reads its entry by position, so wntjItem and getItemCount must stay in step.
        VideoDetailsResult.ResultDTO.RewardArr reward = wntjItem.get(position);
        // For nickname "abc", the title reads "abc 获得红包".
        holder.title.setText(reward.nickname + " 获得红包");
        // The content line is made visible on every bind; ScreenTextAdapter, which inflates the
        // same layout, sets only the title.
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText(reward.create_time);
        // A price of "8.5" shows as "¥8.5", and ChangeUtils then sets its text colour.
        holder.right.setText("¥" + reward.price);
        ChangeUtils.setTextColor(holder.right);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;
        TextView right;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.dele_text_title);
            content = view.findViewById(R.id.dele_text_content);
            right = view.findViewById(R.id.dele_text_right);
        }
    }
}
