/*
 * Renders integral category tabs and highlights the selected one. Selection is read from each
 * bean's isSelect flag. To move the highlight, the host changes those flags and refreshes the
 * adapter.
 */
package com.lc.agricultureding.adapter.basequick;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.PointClassfyModel;

import java.util.List;

/**
 * 积分分类
 */
public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {
    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView tv = helper.getView(R.id.tv);
        // A selected tab gets main_color text and a visible indicator view. Any other tab gets s20
        // text, and its indicator is set INVISIBLE, so it keeps its space and the tab height does
        // not change.
        if (item.isSelect()){
            tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            tv.setTextColor(mContext.getResources().getColor(R.color.s20));
        }
        helper.setVisible(R.id.view,item.isSelect());
        tv.setText(item.getTitle());
    }
}
