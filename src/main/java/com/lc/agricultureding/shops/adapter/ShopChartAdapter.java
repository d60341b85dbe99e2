/*
 * Binds per-goods sales statistics to rows of item_shop_chart. Each row shows the image through
 * GlideLoader, the name, unit price, sales volume and total sales amount, and both money fields
 * get a yuan sign in front.
 */
package com.lc.agricultureding.shops.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.GoodsXiaoLiangResult;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ShopChartAdapter extends BaseQuickAdapter<GoodsXiaoLiangResult.DataDataX.DataData, BaseViewHolder> {

    public ShopChartAdapter(List<GoodsXiaoLiangResult.DataDataX.DataData> data) {
        super(R.layout.item_shop_chart, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsXiaoLiangResult.DataDataX.DataData item) {
        GlideLoader.getInstance().load(mContext, item.file,  helper.getView(R.id.iv));
        helper.setText(R.id.tv_goods_name, item.goods_name);
        // Values are joined to the text as they come, with no number formatting, so a price string
        // of 9.9 shows as ￥9.9.
        helper.setText(R.id.tv_shop_price, "￥"+item.shop_price);
        helper.setText(R.id.tv_sales_volume, "销量:"+item.sales_volume);
        helper.setText(R.id.tv_total_xiaoshou, "￥"+item.total_xiaoshou);
    }
}
