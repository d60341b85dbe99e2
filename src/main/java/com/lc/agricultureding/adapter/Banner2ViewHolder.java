/*
 * Makes and fills the view for one banner page. createView builds a single ImageView that fits the
 * whole image inside the page, and onBind loads the item's file into it, with glide638_306 as the
 * placeholder.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.ThemeBean;
import com.lc.agricultureding.view.homebanner.MYViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * One page of the second home banner: the whole advert image, fitted into the page.
 */
public class Banner2ViewHolder implements MYViewHolder<ThemeBean> {

    /**
     * Holds the view made by the most recent createView; onBind loads into that one.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return imageView;
    }

    @Override
    public void onBind(Context context, int position, ThemeBean data) {
        GlideLoader.getInstance().load(context, data.file, imageView, R.mipmap.glide638_306);
    }
}
