/*
 * Binds MyReleaseItem2 rows into item_my_release_view2, a layout with a swipe menu. Swipe is
 * enabled again on every bind. Each row shows the image, title and supply type label. The
 * view-details and delete taps are left to the host as child clicks.
 */
package com.lc.agricultureding.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.MyReleaseItem2;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyReleaseAdapter2 extends BaseQuickAdapter<MyReleaseItem2, BaseViewHolder> {

    public MyReleaseAdapter2(@Nullable List<MyReleaseItem2> data) {
        super(R.layout.item_my_release_view2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReleaseItem2 item) {
        ((SwipeMenuLayout)helper.getView(R.id.collect_swipeMenuLayout)).setSwipeEnable(true);
        // An empty or null file skips loading and clears the image view.
        if (!TextUtils.isEmpty(item.file)) {
            GlideLoader.getInstance().load(mContext,item.file,(ImageView) helper.getView(R.id.img));
        } else {
            ((ImageView) helper.getView(R.id.img)).setImageDrawable(null);
        }
        // Text is set on every bind, so a recycled row always shows the current item's title.
        helper.setText(R.id.title_tv,item.title);
        // type "1" shows 供给 and anything else, null too, shows 供需.
        helper.setText(R.id.type_tv,"类型：" + ("1".equals(item.type) ? "供给" : "供需"));


        // Both taps go to the host's item-child click listener with the row position; the host
        // reads the item from there to open or delete it.
        helper.addOnClickListener(R.id.chakanxiangqing_tv);
        helper.addOnClickListener(R.id.shanchu_rel);
    }
}
