/*
 * Shows product cards in a RecyclerView that switches between grid and list display without
 * changing layouts. Each row inflates both a grid block and a list block and binds both every
 * time. isListType only decides which block is visible, so setListType needs just a full redraw.
 * Both blocks register child click listeners under their own ids.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.DiscoverNewProductsItem;
import com.lc.agricultureding.utils.GoodsUtils;
import com.lc.agricultureding.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class DiscoverNewProductsAdapter extends BaseQuickAdapter<DiscoverNewProductsItem, BaseViewHolder> {
    /**
     * true shows the list block, false the grid block.
     */
    private boolean isListType;
    public void setListType(boolean isListType){
       this.isListType = isListType;
       // Every bound row must be redrawn, because existing rows still carry the visibility of the
       // old mode.
       notifyDataSetChanged();
    }
    public DiscoverNewProductsAdapter(List<DiscoverNewProductsItem> data, boolean listType) {
        super(R.layout.item_discover_product_view, data);
        this.isListType = listType;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverNewProductsItem item) {
        LinearLayout itemGridGoodsLayout =  helper.getView(R.id.item_grid_goods_layout);
        itemGridGoodsLayout.setVisibility(isListType ? View.GONE : View.VISIBLE);
        LinearLayout linearLayout =  helper.getView(R.id.item_list_goods_layout);
        // Exactly one of the two blocks is visible at a time.
        linearLayout.setVisibility(isListType ?View.VISIBLE : View.GONE);
        // An empty or null file skips the image load and clears the image for this layout.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_grid_goods_img));
        } else {
            ((ImageView) helper.getView(R.id.item_grid_goods_img)).setImageDrawable(null);
        }
        helper.setText(R.id.grid_sales_num_tv, GoodsUtils.getSales(item.sales_volume));
        helper.setText(R.id.item_grid_video_name_tv, item.goods_name);
        // Prices go through MoneyUtils.getYMoney2, while the home goods adapters use getYMoney.
        helper.setText(R.id.item_grid_goods_price_tv, MoneyUtils.getYMoney2(item.shop_price));
        // Clicks reach the adapter's child click listener with this layout id, so a handler can
        // tell which block was tapped.
        helper.addOnClickListener(R.id.item_grid_goods_layout);
        // The same empty-file rule applies to the list image. Clearing it matters because recycled
        // rows would otherwise keep the previous product's picture.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_list_goods_img));
        } else {
            ((ImageView) helper.getView(R.id.item_list_goods_img)).setImageDrawable(null);
        }
        helper.setText(R.id.sales_num_tv, GoodsUtils.getSales(item.sales_volume));
        helper.setText(R.id.item_list_goods_name_tv, item.goods_name);
        helper.setText(R.id.item_list_goods_price_tv, MoneyUtils.getYMoney2(item.shop_price));
        // Registered even while this block is hidden, so both ids stay wired after a mode switch.
        helper.addOnClickListener(R.id.item_list_goods_layout);
    }
}
