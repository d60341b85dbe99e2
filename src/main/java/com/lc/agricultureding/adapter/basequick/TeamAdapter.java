/*
 * Binds team member rows into item_team_view. Each row shows an avatar, then the nickname, real
 * name, address, phone number and join time, each after a fixed label. A tap on iv is passed to
 * the host as a child click.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.TeamItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class TeamAdapter extends BaseQuickAdapter<TeamItem, BaseViewHolder> {

    public TeamAdapter(@Nullable List<TeamItem> data) {
        super(R.layout.item_team_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamItem item) {
        // An empty or null avatar sets the my_default image instead of loading, so a recycled row
        // does not keep another member's picture.
        if (!TextUtils.isEmpty(item.avatar)){
            GlideLoader.getInstance().load(mContext,item.avatar,(ImageView) helper.getView(R.id.img));
        }else {
            helper.setImageResource(R.id.img,R.mipmap.my_default);
        }

        // Each field is shown after a fixed label. For example, nickname "abc" shows "用户：abc".
        helper.setText(R.id.name_tv,"用户："+item.nickname);
        helper.setText(R.id.name2_tv,"真实姓名："+item.real_name);
        helper.setText(R.id.address_tv,"地址："+item.address);
        helper.setText(R.id.phone_tv,"电话："+item.phone);
        helper.setText(R.id.time_tv,"加入时间："+item.recommend_time);


        // The tap reaches the host's item-child listener with the row position; the adapter does
        // no work for it.
        helper.addOnClickListener(R.id.iv);
    }
}
