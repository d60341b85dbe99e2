/*
 * Lists invited team members, showing each member's avatar, nickname, phone and registration time
 * behind fixed labels.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.MyNoItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class InvitationListAdapter extends BaseQuickAdapter<MyNoItem, BaseViewHolder> {
    public InvitationListAdapter( List<MyNoItem> data) {
        super(R.layout.item_team_no_view, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyNoItem item) {
        // A null or empty avatar falls back to my_default, so a recycled row never keeps another
        // member's picture.
        if (!TextUtils.isEmpty(item.avatar)) {
            GlideLoader.getInstance().load(mContext, item.avatar, (ImageView) helper.getView(R.id.img));
        } else {
            helper.setImageResource(R.id.img, R.mipmap.my_default);
        }
        // The labels are fixed prefixes; the values are appended as they are.
        helper.setText(R.id.name_tv,"用户："+item.nickname);
        helper.setText(R.id.phone_tv,"电话："+item.phone);
        helper.setText(R.id.time_tv,"注册时间："+item.register_time);
    }
}
