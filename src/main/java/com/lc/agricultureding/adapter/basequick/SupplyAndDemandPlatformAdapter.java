/*
 * Binds supply-and-demand platform items into item_supply_and_demand_platform_view, with an image,
 * a title and a type label. The view-details tap is handled inside the adapter rather than by the
 * host: it opens InformationDetailsActivity for the row's supply_id.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_activity.InformationDetailsActivity;
import com.lc.agricultureding.new_entity.SupplyAndDemandPlatformItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class SupplyAndDemandPlatformAdapter extends BaseQuickAdapter<SupplyAndDemandPlatformItem, BaseViewHolder> {

    public SupplyAndDemandPlatformAdapter(@Nullable List<SupplyAndDemandPlatformItem> data) {
        super(R.layout.item_supply_and_demand_platform_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplyAndDemandPlatformItem item) {
        // An empty or null file skips loading and clears the image view.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().load(mContext,item.file,(ImageView) helper.getView(R.id.img));
        } else {
            ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
        }
        // Set on every bind, so a recycled row shows the current item's title.
        helper.setText(R.id.title_tv,item.title);
        // type "1" shows 供给 and anything else, null too, shows 供需.
        helper.setText(R.id.type_tv,"类型："+("1".equals(item.type) ?"供给":"供需"));

        // setOnClickListener replaces any listener left from an earlier bind of this recycled
        // view, so the captured item is always the row on screen. The tap therefore opens the
        // supply_id of the item the user sees.
        helper.getView(R.id.chakanxiangqing_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InformationDetailsActivity.launchActivity(mContext,item.supply_id);
            }
        });


    }
}
