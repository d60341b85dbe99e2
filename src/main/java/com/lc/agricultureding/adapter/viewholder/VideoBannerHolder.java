/*
 * RecyclerView holder for goods banner items; the constructor finds an image view and a MyJzvdStd
 * video view by their goods ids in the item layout.
 */
package com.lc.agricultureding.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyJzvdStd;

public class VideoBannerHolder extends RecyclerView.ViewHolder{
    public MyJzvdStd myJzvdStd ;
    public ImageView bannerImg;
    public VideoBannerHolder(View itemView) {
        super(itemView);
        // Each lookup returns null when the layout lacks that id, so a bound layout needs both
        // views.
        bannerImg = itemView.findViewById(R.id.goods_banner_img);
        myJzvdStd = itemView.findViewById(R.id.goods_jzvdStd_video);
    }
}
