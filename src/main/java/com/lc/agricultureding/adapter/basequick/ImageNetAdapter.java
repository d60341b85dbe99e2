/*
 * Feeds home banner items into a carousel as rounded image slides. Each bind loads the item's file
 * and installs a click listener. The listener routes by item.type to a web page, a goods detail
 * screen or a shop detail screen, passing item.content as the target in every case.
 */
package com.lc.agricultureding.adapter.basequick;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.GoodDeatilsActivity;
import com.lc.agricultureding.activity.ShopDetailsActivity2;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.adapter.viewholder.ImageHolder;
import com.lc.agricultureding.entity.HomeBannerDataItem;
import com.lc.agricultureding.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * Descrption : 网络图片作为数据集合的轮播适配器
 */
public class ImageNetAdapter extends BannerAdapter<HomeBannerDataItem, ImageHolder> {
    private Context context;

    public ImageNetAdapter(Context context, List<HomeBannerDataItem> datas) {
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
    public void onBindView(ImageHolder holder, final HomeBannerDataItem item, int position, int size) {
        GlideLoader.getInstance().load(context, item.file, holder.imageView,R.mipmap.glide638_306);

        // A new listener is set on each bind and replaces the old one, so the captured item always
        // matches the slide now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is acted on only when Utils.notFastClick() returns true.
                if (Utils.notFastClick()) {
                    // 0: web page, 1: goods details, 2: shop details
                    switch (item.type){
                        case 0:
                            // For a web page, title is the page title and content is what
                            // WebActivity receives.
                            WebActivity.startActivitys(context,item.title,item.content);
                            break;
                        case 1:
                            // For goods, content is passed to the goods detail screen as its
                            // identifier.
                            GoodDeatilsActivity.StartActivity(context,item.content);
                            break;
                        case 2:
                            // For a shop, content goes in the "integral_order_id" extra. Any type
                            // other than 0, 1 or 2 does nothing.
                            context.startActivity(new Intent(context, ShopDetailsActivity2.class)
                            .putExtra("integral_order_id",item.content));
                            break;
                    }
                }
            }
        });
    }
}
