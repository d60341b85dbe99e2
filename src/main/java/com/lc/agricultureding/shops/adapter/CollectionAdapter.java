/*
 * Binds each collected-payment entry from the index result to a row of item_collection_view. Each
 * row shows the entry's order number, the received amount after a label, and the names of its
 * goods stacked one per line.
 */
package com.lc.agricultureding.shops.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.IndexDownResult;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<IndexDownResult.DataDataX.DataData, BaseViewHolder> {

    public CollectionAdapter(List<IndexDownResult.DataDataX.DataData> data) {
        super(R.layout.item_collection_view, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IndexDownResult.DataDataX.DataData item) {
        helper.setText(R.id.tv_order_attach_number, item.order_attach_number);
        helper.setText(R.id.tv_subtotal_price, "收款金额：" + item.subtotal_price);
        // Joins goods names with a newline between them but none after the last, so names A and B
        // become "A\nB". An empty order_goods list leaves the text empty, and the list must be
        // non-null because size() is called on it.
        String content = "";
        for (int i = 0; i < item.order_goods.size(); i++) {
            if(i == item.order_goods.size()-1){
                content = content + item.order_goods.get(i).goods_name;
            }else {
                content = content + item.order_goods.get(i).goods_name + "\n";
            }
        }
        helper.setText(R.id.tv_goods_name, content);
    }
}
