/*
 * Binds a user's release items into rows of item_my_release_view; BaseQuickAdapter calls convert
 * once for each row it binds. Each row gets a date line, an earnings line built from integral, an
 * image loaded through GlideLoader, the title, a like count and a visibility label taken from
 * review_status. Taps on del and on item_grid_goods_layout are registered as child clicks, so the
 * host screen's item-child listener handles delete and open with the row position.
 */
package com.lc.agricultureding.adapter.basequick;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.My_ReleaseItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 我的发布适配器
 */
public class MyReleaseAdapter extends BaseQuickAdapter<My_ReleaseItem, BaseViewHolder> {

    private boolean isListType;

    /**
     * Stores the flag and calls notifyDataSetChanged so every visible row is bound again.
     */
    public void setListType(boolean listType) {
        isListType = listType;
        notifyDataSetChanged();
    }

    public MyReleaseAdapter(@Nullable List<My_ReleaseItem> data, boolean isListType) {
        super(R.layout.item_my_release_view, data);
        this.isListType = isListType;
    }

    @Override
    protected void convert(BaseViewHolder helper, My_ReleaseItem item) {
        helper.setText(R.id.date_tv, "2021-10-09");
        // For example, integral 20 shows "收益：20积分".
        helper.setText(R.id.jifen_tv, "收益：" + item.integral + "积分");

        GlideLoader.getInstance().load(mContext,item.file,(ImageView) helper.getView(R.id.item_grid_goods_img));
        helper.setText(R.id.grid_title_tv, item.title).
                setText(R.id.grid_sales_num_tv, item.num + "喜欢");

        // review_status "1" shows 显示 and any other value shows 隐藏; equals is called on
        // review_status, so it must not be null here.
        helper.setText(R.id.shangjia_tv, item.review_status.equals("1") ? "显示" : "隐藏");

        helper.getView(R.id.zan_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        helper.getView(R.id.shangjia_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        // These taps do no work in the adapter; they reach the host's OnItemChildClickListener
        // together with this row's position.
        helper.addOnClickListener(R.id.del);
        helper.addOnClickListener(R.id.item_grid_goods_layout);
    }
}
