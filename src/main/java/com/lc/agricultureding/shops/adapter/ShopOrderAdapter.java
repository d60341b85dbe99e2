/*
 * Lists an order's goods with name, unit price and quantity. It shows a refund marker when the
 * goods status string is "5.1" or "5.2". ShopAllOrderAdapter nests it inside each order row.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.activity.ShopReturnAuditActivity;
import com.lc.agricultureding.shops.httpresult.OrderGoodsModel;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<OrderGoodsModel, BaseViewHolder> {

    public ShopOrderAdapter(List<OrderGoodsModel> data) {
        super(R.layout.item_shop_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderGoodsModel item) {
        helper.setText(R.id.tv_name, item.goods_name);
        helper.setText(R.id.tv_single_price, "￥"+item.single_price);
        helper.setText(R.id.tv_number, "X"+item.quantity);
        // status is compared as a string and must be non-null. "5.1" labels a refund, "5.2" a
        // refund with return, and any other value hides the marker, which recycled rows need.
        if(item.status.equals("5.1")){
            helper.setText(R.id.tv_tui, "退款");
            helper.setGone(R.id.tv_tui, true);
        }else if(item.status.equals("5.2")){
            helper.setText(R.id.tv_tui, "退款退货");
            helper.setGone(R.id.tv_tui, true);
        }else {
            helper.setGone(R.id.tv_tui, false);
        }
        TextView tv_tui = helper.getView(R.id.tv_tui);
        tv_tui.setOnClickListener(v -> {
            // Only a "5.1" refund opens the return audit screen, passing order_goods_id as a
            // string. A "5.2" marker is shown, but tapping it does nothing.
            if(item.status.equals("5.1")){
                mContext.startActivity(new Intent(mContext, ShopReturnAuditActivity.class).putExtra("id", "" + item.order_goods_id));
            }
        });
    }
}
