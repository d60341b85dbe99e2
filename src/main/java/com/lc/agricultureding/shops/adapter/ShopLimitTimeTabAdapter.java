/*
 * Renders the flash-sale time-slot tabs, each showing the slot name and a status text. The
 * selected tab gets a white status label on a background image, while the others get plain dark
 * text. selectByPosition decides which tab is selected and redraws the strip.
 */
package com.lc.agricultureding.shops.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.shops.httpresult.LimitIndexResult;
import com.lc.agricultureding.utils.ChangeUtils;

import java.util.List;

/**
 * des:限时购
 */
public class ShopLimitTimeTabAdapter extends BaseQuickAdapter<LimitIndexResult.DataData, BaseViewHolder> {
    private Context context;
    public ShopLimitTimeTabAdapter(Context context, List<LimitIndexResult.DataData> data) {
        super(R.layout.item_shop_limit_buy_tab_layout, data);
        this.context = context;
    }

    /**
     * 选中当前位置item
     *
     * @param position
     */
    public void selectByPosition(int position) {
        // Only the tab at position ends up selected, and an out-of-range position leaves none.
        // Each flag is logged as it is set.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelect = (i == position);
            Log.i("i", "testpositionhome"+i+"&&"+getData().get(i).isSelect);
        }
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LimitIndexResult.DataData item) {
        helper.setText(R.id.tv_time, item.interval_name);
        if (item.isSelect){
            ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv_time));
            ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv_status));
            // These explicit colors are applied after ChangeUtils.setTextColor, so they set the
            // final text colors of both views.
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.s33));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.tv_status, R.mipmap.qgsp);
        }else {
            helper.setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.s33));
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.s33));
            // Resource 0 clears the background, because a recycled view may still carry the
            // selected tab's image.
            helper.setBackgroundRes(R.id.tv_status, 0);
        }
        // The status depends on adapter position, not on the item. The first tab always reads "in
        // progress" and every later tab reads "starting soon".
        helper.setText(R.id.tv_status, helper.getLayoutPosition() == 0 ? "抢购中" : "即将开始");
    }
}
