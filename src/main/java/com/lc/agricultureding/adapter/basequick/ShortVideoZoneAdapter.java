/*
 * Binds short video zone items into item_short_video_zone_view. The image is handed to
 * FileUtilcll.autoWh with item.file, and the row also shows the title and a like count. The
 * isListType flag is set by the constructor and by setListType. A tap on item_grid_goods_layout
 * goes to the host as a child click.
 */
package com.lc.agricultureding.adapter.basequick;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.Short_Video_ZoneItem;
import com.lc.agricultureding.utils.FileUtilcll;

import java.util.List;

public class ShortVideoZoneAdapter extends BaseQuickAdapter<Short_Video_ZoneItem, BaseViewHolder> {

    private boolean isListType;

    /**
     * Stores the flag and calls notifyDataSetChanged so every visible row is bound again.
     */
    public void setListType(boolean listType) {
        isListType = listType;
        notifyDataSetChanged();
    }

    public ShortVideoZoneAdapter(@Nullable List<Short_Video_ZoneItem> data, boolean isListType) {
        super(R.layout.item_short_video_zone_view, data);
        this.isListType = isListType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Short_Video_ZoneItem item) {
        FileUtilcll.autoWh(mContext, item.file, -1, (ImageView) helper.getView(R.id.item_grid_goods_img));
        // For example, num 12 shows "12喜欢".
        helper.setText(R.id.grid_title_tv, item.title).
               setText(R.id.grid_sales_num_tv, item.num + "喜欢");

        helper.getView(R.id.zan_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The host's item-child listener gets this tap with the row position and opens the item
        // from there.
        helper.addOnClickListener(R.id.item_grid_goods_layout);
    }


}
