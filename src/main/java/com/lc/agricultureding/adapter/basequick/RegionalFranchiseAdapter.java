/*
 * Binds regional franchise entries into item_regional_franchise_view. Each row has an image loaded
 * by GlideLoader, or cleared when file is empty. It also shows a title, name, phone number and
 * address, with every text first passed through TextUtil.getEmptyValue. A tap on the phone icon is
 * passed to the host as a child click.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.RegionalFranchiseItem;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class RegionalFranchiseAdapter extends BaseQuickAdapter<RegionalFranchiseItem, BaseViewHolder> {

    public RegionalFranchiseAdapter(List<RegionalFranchiseItem> data) {
        super(R.layout.item_regional_franchise_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionalFranchiseItem item) {
        // An empty or null file skips loading and clears the image view.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_grid_goods_img));
        } else {
            ((ImageView) helper.getView(R.id.item_grid_goods_img)).setImageDrawable(null);
        }
        // The labelled fields get fixed prefixes: 姓名：, 电话： and 地址：. The title is shown without
        // one.
        helper.setText(R.id.grid_title_tv, TextUtil.getEmptyValue(item.title));
        helper.setText(R.id.grid_name_tv, "姓名：" + TextUtil.getEmptyValue(item.truename));
        helper.setText(R.id.grid_mobile_tv, "电话：" + TextUtil.getEmptyValue(item.mobile));
        helper.setText(R.id.grid_adress_tv, "地址：" + TextUtil.getEmptyValue(item.address));

        // The phone_img tap reaches the host's item-child listener with the row position, and the
        // host can read this item's mobile from there.
        helper.addOnClickListener(R.id.phone_img);
    }
}
