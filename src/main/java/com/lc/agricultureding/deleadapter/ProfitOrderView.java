package com.lc.agricultureding.deleadapter;

import android.view.View;

import com.lc.agricultureding.recycler.item.ProfitOrderItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Holder that the profit list (ProfitRecoverAdapter) registers for its ProfitOrderItem rows.
 */
public class ProfitOrderView extends ViewHolder<ProfitOrderItem> {

    public ProfitOrderView(View itemView) {
        super(itemView);
    }
}
