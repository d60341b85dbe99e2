/*
 * RecyclerView holder for store banner items; the constructor finds an image view and a MyJzvdStd
 * video view by id in the inflated item layout.
 */
package com.lc.agricultureding.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.view.MyJzvdStd;

public class StoreBannerHolder extends RecyclerView.ViewHolder{
    public MyJzvdStd  myJzvdStd ;
    public ImageView bannerImg;
    public StoreBannerHolder(View itemView) {
        super(itemView);
        // Each lookup returns null when the layout lacks that id, so a bound layout needs both
        // views.
        bannerImg = itemView.findViewById(R.id.store_banner_img);
        myJzvdStd = itemView.findViewById(R.id.store_jzvdStd_video);
    }
}
