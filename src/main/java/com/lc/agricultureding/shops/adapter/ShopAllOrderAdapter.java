/*
 * Renders a merchant's order list. Each row shows address, order number, buyer, time, prices and
 * phone, turns the numeric status into a label, and nests a ShopOrderAdapter for the order's
 * goods. Tapping the row opens the details screen, and the confirm button opens the take-code
 * check screen with type "1". The phone area is registered as a child click, so the hosting
 * screen's item-child listener handles it.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.activity.ShopAllOrderDetailsActivity;
import com.lc.agricultureding.shops.activity.ShopCheckTakeCodeActivity;
import com.lc.agricultureding.shops.httpresult.OrderIndexResult;

import java.util.List;

/**
 * 商家全部订单
 */
public class ShopAllOrderAdapter extends BaseQuickAdapter<OrderIndexResult.DataDataX.DataData, BaseViewHolder> {

    public ShopAllOrderAdapter(List<OrderIndexResult.DataDataX.DataData> data) {
        super(R.layout.item_shop_all_order, data);
    }

    public String phone = "";
    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderIndexResult.DataDataX.DataData item) {
        // A null province is treated as no address and blanks the whole line. Otherwise the five
        // parts are joined with no separators.
        if(item.address_province != null) {
            helper.setText(R.id.tv_address, "地址:" + item.address_province + item.address_city + item.address_area + item.address_street + item.address_details);
        }else{
            helper.setText(R.id.tv_address, "");
        }
        helper.setText(R.id.tv_number, item.order_attach_number);
        helper.setText(R.id.tv_name, item.nickname);
        // Swaps every hyphen for a slash, so a value like Y-M-D shows as Y/M/D; create_time must
        // be non-null.
        helper.setText(R.id.tv_time, item.create_time.replace("-", "/"));
        helper.setText(R.id.tv_subtotal_price, item.subtotal_price);
        helper.setText(R.id.tv_price, item.subtotal_original_price);
        helper.setText(R.id.tv_phone, item.consignee_phone);
        // The confirm button shows only for distribution type 2 with status 1 or 2. Rows are
        // recycled, so every other case must hide it explicitly or a previous row's button would
        // remain.
        if(item.distribution_type == 2){
            if(item.status == 1 || item.status == 2){
                helper.setVisible(R.id.tv_confirm, true);
            }else {
                helper.setVisible(R.id.tv_confirm, false);
            }
        }else{
            helper.setVisible(R.id.tv_confirm, false);
        }
        LinearLayout ll = helper.getView(R.id.ll);
        ll.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ShopAllOrderDetailsActivity.class).putExtra("id", "" + item.order_attach_id)));
        helper.addOnClickListener(R.id.ll_phone);

        TextView tv_confirm = helper.getView(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, ShopCheckTakeCodeActivity.class).putExtra("type", "1").putExtra("id", "" + item.order_attach_id));
        });

        TextView tv_status = helper.getView(R.id.tv_status);
        // Maps status 0 to 6 to these labels in order: awaiting payment, awaiting delivery,
        // delivering, completed, closed, refunding, closed. Any other value sets nothing, so a
        // recycled view keeps its previous text.
        if(item.status == 0){
            tv_status.setText("待付款");
        }else if(item.status == 1){
            tv_status.setText("待配送 ");
        }else if(item.status == 2){
            tv_status.setText("配送中");
        }else if(item.status == 3){
            tv_status.setText("已完成");
        }else if(item.status == 4){
            tv_status.setText("已关闭");
        }else if(item.status == 5){
            tv_status.setText("退款中");
        }else if(item.status == 6){
            tv_status.setText("已关闭");
        }

        // A new layout manager and child adapter are built on every bind, so the nested list
        // always holds this row's order_goods.
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new ShopOrderAdapter(item.order_goods));
    }

}
