/*
 * Binds watched-video records through BaseQuickAdapter, which inflates dele_good_row for each item
 * and calls convert to fill it.
 */
package com.lc.agricultureding.deleadapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.VideoRecordBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * Videos the user has watched: cover, title and when; the screen opens the video on a tap.
 */
public class VideoRecordAdapter extends BaseQuickAdapter<VideoRecordBean.DetailModle, BaseViewHolder> {

    public VideoRecordAdapter(List<VideoRecordBean.DetailModle> data) {
        super(R.layout.dele_good_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoRecordBean.DetailModle item) {
        // mContext comes from the base adapter; the cover goes into the row image and the time
        // into its description text.
        GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.dele_good_img));
        helper.setText(R.id.dele_good_title, item.title);
        helper.setText(R.id.dele_good_desc, item.create_time);
    }
}
