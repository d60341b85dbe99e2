/*
 * Shows points goods as images only, loading each item's getFile() URL into the row's iv view
 * through GlideLoader.
 */
package com.lc.agricultureding.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.PointGoodListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {
    public GoodPointAdapter(List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        GlideLoader.getInstance().load(mContext, item.getFile(), (ImageView) helper.getView(R.id.iv));
    }
}
