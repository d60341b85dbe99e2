/*
 * Inflates item_short_video_zone_view for each Short_Video_ZoneItem. convert writes no item data
 * into the row. setListType only calls notifyDataSetChanged so all rows are bound again.
 */
package com.lc.agricultureding.adapter.basequick;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.Short_Video_ZoneItem;

import java.util.List;

public class Short_video_zoneAdapter extends BaseQuickAdapter<Short_Video_ZoneItem, BaseViewHolder> {

    public void setListType(boolean listType) {
        notifyDataSetChanged();
    }

    public Short_video_zoneAdapter(@Nullable List<Short_Video_ZoneItem> data) {
        super(R.layout.item_short_video_zone_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Short_Video_ZoneItem item) {

    }


}
