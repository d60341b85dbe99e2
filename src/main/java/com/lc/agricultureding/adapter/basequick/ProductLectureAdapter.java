/*
 * Lists product lectures in item_product_lecture_view with a name and a view count for each row.
 */
package com.lc.agricultureding.adapter.basequick;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.ProductLectureItem;

import java.util.List;

public class ProductLectureAdapter extends BaseQuickAdapter<ProductLectureItem, BaseViewHolder> {

    public ProductLectureAdapter(@Nullable List<ProductLectureItem> data) {
        super(R.layout.item_product_lecture_view, data);
    }

    /**
     * Each row shows the lecture's name and its views (sales_volume).
     */
    @Override
    protected void convert(BaseViewHolder helper, ProductLectureItem item) {
        helper.setText(R.id.item_list_product_name_tv, item.goods_name);
        // For example, sales_volume 35 shows "35浏览量".
        helper.setText(R.id.item_list_num_tv, item.sales_volume + "浏览量");
    }
}
