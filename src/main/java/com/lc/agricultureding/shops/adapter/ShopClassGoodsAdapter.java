/*
 * Shows goods categories as a single-choice list. Each row has a title and a checked or unchecked
 * icon taken from the item's isSelect flag, which selectByPosition rewrites.
 */
package com.lc.agricultureding.shops.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;

import java.util.List;

public class ShopClassGoodsAdapter extends BaseQuickAdapter<GoodsPagesResult.DataData.StoreGoodsClassifyData, BaseViewHolder> {

    public ShopClassGoodsAdapter(List<GoodsPagesResult.DataData.StoreGoodsClassifyData> data) {
        super(R.layout.item_shop_class_goods, data);
    }

    private boolean type = false;


    /**
     * 选中当前位置item
     *
     * @param position
     */
    public void selectByPosition(int position) {
        // Clears every other flag while setting this one, so at most one category stays selected,
        // and a position outside the list clears them all. The full refresh that follows redraws
        // every icon.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = (i == position);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsPagesResult.DataData.StoreGoodsClassifyData item) {
        helper.setText(R.id.tv_name, item.title);
        ImageView iv = helper.getView(R.id.iv);
        iv.setImageResource(item.isSelect ? R.mipmap.check : R.mipmap.nocheck);
    }
}
