/*
 * Recycler adapter from the helper library with two row kinds: a shop pay type row and a line row.
 * It keeps an OnChange callback so that a chosen pay type can be reported for a shop item.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;

import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.recycler.item.ShopPayLineItem;
import com.lc.agricultureding.recycler.view.ShopPayLineView;
import com.lc.agricultureding.recycler.view.ShopPayTypeView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class ShopPayTypeAdapter extends AppRecyclerAdapter {

    /**
     * Kept in a public field, so any code holding the adapter can read or replace the callback.
     */
    public OnChange change;

    public interface OnChange {
        /**
         * Receives the shop item and the chosen pay type as text.
         */
        void onType(OrderShopItem item, String type );
    }

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }

}
