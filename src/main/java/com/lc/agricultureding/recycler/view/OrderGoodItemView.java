/*
 * Shows one ordered product's picture. The constructor finds the image view once, and load asks
 * GlideLoader to put thumb_img into it on each bind.
 */
package com.lc.agricultureding.recycler.view;

import android.view.View;
import android.widget.ImageView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.ViewHolder;
import com.zcx.helper.glide.GlideLoader;

/**
 * Picture of one ordered product.
 */
public class OrderGoodItemView extends ViewHolder<OrderGoodItem> {
    public static final int LAYOUT = R.layout.item_order_good_photo;

    private ImageView image;

    public OrderGoodItemView(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.order_good_photo_image);
    }

    public void load(int position, OrderGoodItem item) {
        // Only the picture is bound; the item's title, price and number are not shown by this
        // holder.
        GlideLoader.getInstance().load(itemView.getContext(), item.thumb_img, image);
    }
}
