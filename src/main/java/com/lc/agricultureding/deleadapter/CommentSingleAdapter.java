/*
 * Binds VideoItem comments into rows for a BaseQuickAdapter list, with the row layout chosen by
 * the caller through layoutResId. That layout must hold the ids tv_content, tv_nickname, tv_time
 * and iv_av, which convert looks up on every bind; it fills the same fields as CommentAdapter, and
 * a null avatar goes to the image loader as an empty string.
 */
package com.lc.agricultureding.deleadapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.VideoItem;
import com.lc.agricultureding.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;

public class CommentSingleAdapter extends BaseQuickAdapter<VideoItem,BaseViewHolder> {
    public CommentSingleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoItem item) {
        TextView content = helper.getView(R.id.tv_content);
        TextView nickName = helper.getView(R.id.tv_nickname);
        TextView time = helper.getView(R.id.tv_time);
        content.setText(item.content);
        nickName.setText(item.nickname);
        time.setText(item.create_time);
        CircleImageView imageView = helper.getView(R.id.iv_av);
        GlideLoader.getInstance().load(imageView.getContext(), item.avatar == null ? "" : item.avatar, imageView);

    }
}
