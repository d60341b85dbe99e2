/*
 * Recycler adapter from the helper library that shows profit rows of three kinds: order, title and
 * content. Each item class is paired with its view class from the deleadapter package.
 */
package com.lc.agricultureding.adapter;

import android.content.Context;

import com.lc.agricultureding.deleadapter.ProfitConView;
import com.lc.agricultureding.deleadapter.ProfitOrderView;
import com.lc.agricultureding.deleadapter.ProfitTitleView;
import com.lc.agricultureding.recycler.item.ProfitConItem;
import com.lc.agricultureding.recycler.item.ProfitOrderItem;
import com.lc.agricultureding.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.ViewHolder;

public class ProfitRecoverAdapter extends AppRecyclerAdapter {

    public ProfitRecoverAdapter(Context context) {
        super(context);
        // The cast through the raw Class type makes these view classes fit addItemHolder's
        // parameter; no check happens here, so any mismatch would only show when the adapter uses
        // the class.
        addItemHolder(ProfitOrderItem.class, (Class<? extends ViewHolder>) (Class) ProfitOrderView.class);
        addItemHolder(ProfitTitleItem.class, (Class<? extends ViewHolder>) (Class) ProfitTitleView.class);
        addItemHolder(ProfitConItem.class, (Class<? extends ViewHolder>) (Class) ProfitConView.class);
    }
}
