/*
 * Shows classic case items as images only, loading each item's file through GlideLoader into the
 * row's image view.
 */
package com.lc.agricultureding.adapter.basequick;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.ClassicCaseItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class ClassicCaseAdapter extends BaseQuickAdapter<ClassicCaseItem, BaseViewHolder> {

    public ClassicCaseAdapter(List<ClassicCaseItem> data) {
        super(R.layout.item_classic_case_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassicCaseItem item) {
        // The image is the only thing bound; this row sets no text.
        GlideLoader.getInstance().load(mContext, item.file, (ImageView) helper.getView(R.id.item_grid_goods_img));
    }
}
