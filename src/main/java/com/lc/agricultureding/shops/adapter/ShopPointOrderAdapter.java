/*
 * Binds each points-order model to a row of item_shop_point_order, filling address, quantity,
 * time, points, price, order number, buyer and phone, and mapping the numeric status to a label.
 * The public isType flag, changed through setListType, decides whether the selection icon shows.
 * selectByPosition writes one isSelect value into every item. Both methods redraw the whole list
 * so the icons match the data. Taps on the row and on the phone area go to the adapter's
 * child-click listener, not to a listener set here.
 */
package com.lc.agricultureding.shops.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.OrderIntegralModel;
import com.lc.agricultureding.utils.TextUtil;

import java.util.List;

public class ShopPointOrderAdapter extends BaseQuickAdapter<OrderIntegralModel, BaseViewHolder> {

    /**
     * Read on every bind: true makes iv_select visible and false sets it to GONE.
     */
    public boolean isType = false;
    public String phone = "";

    public ShopPointOrderAdapter(List<OrderIntegralModel> data) {
        super(R.layout.item_shop_point_order, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIntegralModel item) {
        // The address line is written only when province is non-null, else cleared. The other parts are joined
        // as they come.
        if (item.province != null) {
            helper.setText(R.id.tv_address, "地址:" + item.province + item.city + item.area + item.address);
        } else {
            helper.setText(R.id.tv_address, "");
        }
        helper.setGone(R.id.iv_select, isType);
        helper.setImageResource(R.id.iv_select, item.isSelect ? R.mipmap.icon_quan2 : R.mipmap.icon_quan);
        helper.setText(R.id.tv_integral_num, TextUtil.contact("x", String.valueOf(item.number)));
        helper.setText(R.id.tv_cteate_time, item.create_time);
        helper.setText(R.id.tv_integral_name, item.integral_name);
        // Concatenating with an empty string passes the points value to setText as text.
        helper.setText(R.id.tv_integral, "" + item.integral);
        helper.setText(R.id.tv_price, item.price);
        helper.setText(R.id.tv_number, item.order_number);//订单编号
        helper.setText(R.id.tv_name, "用户名：" + item.name);
        helper.setText(R.id.tv_phone, item.phone);
        // Registered on each bind so that BaseQuickAdapter routes these taps to its child-click
        // listener.
        helper.addOnClickListener(R.id.ll);//item的点击
        helper.addOnClickListener(R.id.ll_phone);
        TextView tv_status = helper.getView(R.id.tv_status);
        // Only codes 0, 1, 2, 4 and 5 get a label. Any other code, such as 3, leaves the text the
        // recycled view already held.
        if (item.status == 0) {
            tv_status.setText("待发货");
        } else if (item.status == 1) {
            tv_status.setText("已发货 ");
        } else if (item.status == 2) {
            tv_status.setText("已自提");
        } else if (item.status == 4) {
            tv_status.setText("退货中");
        } else if (item.status == 5) {
            tv_status.setText("已退货");
        }

    }

    /**
     * Stores the flag and redraws every row, because convert reads isType only while binding.
     */
    public void setListType(boolean isType) {
        this.isType = isType;
        notifyDataSetChanged();
    }

    /**
     * The argument is not a position. Every item gets the same isSelect value, for example true
     * marks all rows, and then the whole list is redrawn.
     */
    public void selectByPosition(boolean isSelect) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = isSelect;
        }
        notifyDataSetChanged();
    }
}
