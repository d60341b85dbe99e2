package com.lc.agricultureding.deleadapter;

import android.view.View;

import com.lc.agricultureding.recycler.item.ProfitTitleItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Holder that the profit list (ProfitRecoverAdapter) registers for its ProfitTitleItem rows.
 */
public class ProfitTitleView extends ViewHolder<ProfitTitleItem> {

    public ProfitTitleView(View itemView) {
        super(itemView);
    }
}
