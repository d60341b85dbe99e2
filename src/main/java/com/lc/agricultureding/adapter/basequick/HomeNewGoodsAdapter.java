/*
 * Shows new goods as grid cards only. Each row gets an image, sales count, name and price, and the
 * card is exposed for child clicks.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.GoodsUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class HomeNewGoodsAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.NewListBean, BaseViewHolder> {
    public HomeNewGoodsAdapter(List<HomeDataBean.DataBean.NewListBean> data) {
        super(R.layout.item_new_goods_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DataBean.NewListBean item) {
        LinearLayout itemGridGoodsLayout =  helper.getView(R.id.item_grid_goods_layout);
        // The grid block is forced visible on every bind; this adapter has no list mode.
        itemGridGoodsLayout.setVisibility(View.VISIBLE);
        // A null or empty file clears the image, so a recycled row does not show the previous
        // product's picture.
        if (!TextUtils.isEmpty(item.getFile())) {
            GlideLoader.getInstance().load(mContext, item.getFile(), (ImageView) helper.getView(R.id.item_grid_goods_img));
        } else {
            ((ImageView) helper.getView(R.id.item_grid_goods_img)).setImageDrawable(null);
        }
        helper.setText(R.id.grid_sales_num_tv, GoodsUtils.getSales(item.getSales_volume()));
        // Concatenating with an empty string turns the value into text before setText.
        helper.setText(R.id.item_grid_goods_name_tv, ""+item.getGoods_name());
        // The price is concatenated into a String for getYMoney, whatever type getShop_price
        // returns.
        helper.setText(R.id.item_grid_goods_price_tv, MoneyUtils.getYMoney(""+item.getShop_price()));
        helper.addOnClickListener(R.id.item_grid_goods_layout);
    }
}
