/*
 * Fills one dele_text_row per DataBean through BaseQuickAdapter's convert: the title, create_time
 * on the content line and the price on the right.
 */
package com.lc.agricultureding.deleadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.RedwardRecordBean;

import java.util.List;

/**
 * Video reward records: what, when and the amount received.
 */
public class RedwardRecordAdapter extends BaseQuickAdapter<RedwardRecordBean.DataBean, BaseViewHolder> {

    public RedwardRecordAdapter(List<RedwardRecordBean.DataBean> data) {
        super(R.layout.dele_text_row, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedwardRecordBean.DataBean item) {
        helper.setText(R.id.dele_text_title, item.title);
        helper.setText(R.id.dele_text_content, item.create_time);
        helper.setGone(R.id.dele_text_content, true);
        // A plus sign and a yuan sign prefix the price: price "2" shows as "+¥2".
        helper.setText(R.id.dele_text_right, "+¥" + item.price);
    }
}
