/*
 * Shows a list of VideoItem comments as one vertical column inside a vlayout DelegateAdapter. Each
 * row is inflated from item_comment, passed through the screen-scaling helper, and bound by
 * ButterKnife in the ViewHolder constructor. onBindViewHolder then fills nickname, time, text and
 * avatar from the item at that position.
 */
package com.lc.agricultureding.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.VideoItem;
import com.lc.agricultureding.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CommentAdapter extends DelegateAdapter.Adapter<CommentAdapter.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Held by reference, not copied: getItemCount reads its live size, so a caller that adds or
     * removes items must notify the adapter itself.
     */
    public List<VideoItem> comments;

    public CommentAdapter(Activity param, List<VideoItem> list) {
        this.activity = param;
        // One LinearLayoutHelper per adapter, returned by every onCreateLayoutHelper call.
        this.layoutHelper = new LinearLayoutHelper();
        comments = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_comment, parent, false)));
    }

    @Override
    public void onBindViewHolder(CommentAdapter.ViewHolder holder, int position) {
        VideoItem param = comments.get(position);
        holder.content.setText(param.content);
        holder.nickName.setText(param.nickname);
        holder.time.setText(param.create_time);
        // A null avatar is passed as an empty string, so the loader always receives a non-null
        // url.
        GlideLoader.getInstance().load(holder.ivAv.getContext(), param.avatar == null ? "" : param.avatar, holder.ivAv);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_av)
        CircleImageView ivAv;
        @BindView(R.id.tv_nickname)
        TextView nickName;
        @BindView(R.id.tv_time)
        TextView time;
        @BindView(R.id.tv_content)
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
