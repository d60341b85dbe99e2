/*
 * Shows a column of category titles where the selected item's text uses main_color and the others
 * text_black. selectByPosition rewrites the isSelect flags across the data and redraws, so
 * selection state lives in the items themselves.
 */
package com.lc.agricultureding.adapter.basequick;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.HomeClassifyItem;

import java.util.List;

public class HomeClassifyTabAdapter extends BaseQuickAdapter<HomeClassifyItem, BaseViewHolder> {
    private Context context;

    public HomeClassifyTabAdapter(Context context, List<HomeClassifyItem> data) {
        super(R.layout.item_collage_tab_view, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeClassifyItem item) {
        helper.setTextColor(R.id.item_one_title_tv, mContext.getResources().getColor(item.isSelect ? R.color.main_color : R.color.text_black));
        helper.setText(R.id.item_one_title_tv, item.title);
        // The bottom line is shown on every row except the first.
        helper.setVisible(R.id.bottom_line,helper.getLayoutPosition() != 0);
    }

    public void selectByPosition(int selectPosition) {
        // Marks at most one item. A position outside the data, such as -1, clears every selection.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = selectPosition == i;
        }
        notifyDataSetChanged();
    }
}
