/*
 * Binds capital-detail entries to rows of item_shop_balance. The label and icon come from
 * rtn_order_type, and the sign and text color come from rtn_type.
 */
package com.lc.agricultureding.shops.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.StoreCapitalDetailResult;

import java.util.List;

public class ShopBalanceAdapter extends BaseQuickAdapter<StoreCapitalDetailResult.DataDataX.DataData, BaseViewHolder> {

    public ShopBalanceAdapter(List<StoreCapitalDetailResult.DataDataX.DataData> data) {
        super(R.layout.item_shop_balance, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreCapitalDetailResult.DataDataX.DataData item) {
        // Only the string "1" counts as order income, and every other order type shows as a
        // withdrawal. Likewise rtn_type "1" gives a leading plus, so price 20.00 renders "+20.00",
        // and anything else gives a minus. Both fields must be non-null.
        helper.setText(R.id.tv_name, item.rtn_order_type.equals("1") ? "订单收入" : "提现");
        helper.setText(R.id.tv_number, (item.rtn_type.equals("1") ? "+" : "-") + item.rtn_price);
        helper.setImageResource(R.id.iv, item.rtn_order_type.equals("1") ? R.mipmap.mingxi1 : R.mipmap.mingxi2);
        helper.setTextColor(R.id.tv_number, Color.parseColor(item.rtn_type.equals("1") ? "#6ED2CF" : "#FDA532"));
    }
}
