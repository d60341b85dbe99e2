/*
 * Feeds theme items into a banner as rounded image slides, loading each item's file through
 * GlideLoader. No click handling is attached.
 */
package com.lc.agricultureding.adapter.basequick;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.adapter.viewholder.ImageHolder;
import com.lc.agricultureding.recycler.item.ThemeBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ImageClothingAdapter extends BannerAdapter<ThemeBean, ImageHolder>{
    private Context context;

    public ImageClothingAdapter(Context context, List<ThemeBean> datas) {
        super(datas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner layout's root must be a RoundedImageView, or this cast throws
        // ClassCastException.
        ImageView imageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ThemeBean data, int position, int size) {
        // Passes R.mipmap.glide638_306 to the loader together with the item's file URL.
        GlideLoader.getInstance().load(context, data.file, holder.imageView,R.mipmap.glide638_306);
    }

}
