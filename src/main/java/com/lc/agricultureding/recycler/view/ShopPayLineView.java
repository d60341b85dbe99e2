/*
 * Draws a divider row between shops. The layout alone draws it, so load binds nothing from
 * ShopPayLineItem, which has no fields.
 */
package com.lc.agricultureding.recycler.view;

import android.view.View;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.ShopPayLineItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Divider line between shops.
 */
public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {
    public static final int LAYOUT = R.layout.item_shop_pay_line;

    public ShopPayLineView(View itemView) {
        super(itemView);
    }

    public void load(int position, ShopPayLineItem item) {
    }
}
