/*
 * Shows the time-slot tabs of a limited-time sale. selectByPosition sets the select flag on
 * exactly the matching item and redraws. convert then shows the indicator and applies ChangeUtils
 * theme colours only on the selected slot, and gives the others the s33 colour. The status label
 * depends on row position alone: the first slot reads "正在抢购" and every later slot "预热中".
 */
package com.lc.agricultureding.adapter.basequick;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.ChangeUtils;

import java.util.List;

public class HomeLimitTimeTabAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.LimitBean, BaseViewHolder> {
    private Context context;

    public HomeLimitTimeTabAdapter(Context context, List<HomeDataBean.DataBean.LimitBean> data) {
        super(R.layout.item_home_limit_buy_tab_layout, data);
        this.context = context;
    }

    public void selectByPosition(int selectPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(i == selectPosition);
            // Logs each index with its new flag on every selection change.
            Log.i("i","testpositionhome" +i + "&&" +getData().get(i).isSelect());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DataBean.LimitBean item) {
        helper.setVisible(R.id.iv_indicator, item.isSelect());
        helper.setText(R.id.tv_time, item.getInterval_name());
        if (item.isSelect()){
            ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv_time));
            ChangeUtils.setTextColor((TextView) helper.getView(R.id.tv_status));
            ChangeUtils.setImageColor((ImageView) helper.getView(R.id.iv_indicator));
        }else {
            helper.setTextColor(R.id.tv_time,ContextCompat.getColor(mContext,R.color.s33));
            helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.s33));
        }
        // The label comes from layout position, not item data, so the first row is always the one
        // marked as selling.
        helper.setText(R.id.tv_status,helper.getLayoutPosition()==0 ? "正在抢购" : "预热中");
    }
}
