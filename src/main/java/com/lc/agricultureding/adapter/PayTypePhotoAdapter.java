/*
 * Recycler adapter from the helper library whose only row kind is the order goods item, drawn by
 * its matching view class.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;

import com.lc.agricultureding.recycler.item.OrderGoodItem;
import com.lc.agricultureding.recycler.view.OrderGoodItemView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class PayTypePhotoAdapter extends AppRecyclerAdapter {

    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, OrderGoodItemView.class);
    }

}
