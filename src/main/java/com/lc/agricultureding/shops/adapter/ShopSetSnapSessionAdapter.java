/*
 * Shows each time-interval option of a limited-time setup with its name and a checked or unchecked
 * icon, and lets the user toggle it by tapping the row. The toggle writes straight into the item's
 * isSelect and redraws all rows. Other items are left as they are, so several intervals can be
 * selected together.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.LimitGetCreateResult;

import java.util.List;

public class ShopSetSnapSessionAdapter extends BaseQuickAdapter<LimitGetCreateResult.DataData.LimitIntervalData, BaseViewHolder> {

    private Context context;
    public ShopSetSnapSessionAdapter( List<LimitGetCreateResult.DataData.LimitIntervalData> data) {
        super(R.layout.item_shop_snap_session_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitGetCreateResult.DataData.LimitIntervalData item) {
        helper.setImageResource(R.id.iv,item.isSelect?R.mipmap.check:R.mipmap.nocheck);
        helper.setText(R.id.tv_time,item.interval_name);
        LinearLayout linearLayout = helper.getView(R.id.ll);
        // Set anew on every bind, so a recycled row always toggles the item it currently shows.
        linearLayout.setOnClickListener(view -> {
            item.isSelect=!item.isSelect;
            notifyDataSetChanged();
        });

    }
}
