package com.lc.agricultureding.deleadapter;

import android.view.View;

import com.lc.agricultureding.recycler.item.ProfitConItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Holder that the profit list (ProfitRecoverAdapter) registers for its ProfitConItem rows.
 */
public class ProfitConView extends ViewHolder<ProfitConItem> {

    public ProfitConView(View itemView) {
        super(itemView);
    }
}
