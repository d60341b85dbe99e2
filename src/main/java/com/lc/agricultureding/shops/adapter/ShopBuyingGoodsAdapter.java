/*
 * Lists the goods in one flash-sale slot. It loads each image through GlideLoader and shows the
 * name, flash-sale stock, sales and price. The edit button opens ShopSetSnapGoodsActivity for that
 * entry.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.activity.ShopSetSnapGoodsActivity;
import com.lc.agricultureding.shops.httpresult.LimitIndexResult;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ShopBuyingGoodsAdapter extends BaseQuickAdapter<LimitIndexResult.DataData.ListData, BaseViewHolder> {

    public ShopBuyingGoodsAdapter(List<LimitIndexResult.DataData.ListData> data) {
        super(R.layout.item_shop_buying_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LimitIndexResult.DataData.ListData item) {
        GlideLoader.getInstance().load(mContext, item.file,  helper.getView(R.id.iv));

        helper.setText(R.id.tv_name, item.goods_name);
        helper.setText(R.id.tv_exchange_num, "抢购库存："+item.exchange_num);
        helper.setText(R.id.tv_available_sale, "销量："+item.available_sale);
        helper.setText(R.id.tv_shop_price, "￥"+item.shop_price);
        TextView tv_edit = helper.getView(R.id.tv_edit);
        // Sends only limit_id as an extra. ShopCommodityManagementAdapter opens the same screen
        // with an empty limit_id plus a goods_id, so the two entry points differ only in these
        // extras.
        tv_edit.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, ShopSetSnapGoodsActivity.class).putExtra("limit_id", item.limit_id)));
    }
}
