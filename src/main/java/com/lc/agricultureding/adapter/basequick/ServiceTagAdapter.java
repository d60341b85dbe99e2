/*
 * Binds TagEntity items into a layout chosen by the caller, which must contain tv_name, tv_detail
 * and iv_dot. The name and content fill the two text views, and ChangeUtils.setImageColor styles
 * the dot image.
 */
package com.lc.agricultureding.adapter.basequick;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.TagEntity;
import com.lc.agricultureding.utils.ChangeUtils;

import java.util.List;

public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {
    public ServiceTagAdapter(int layoutResId, @Nullable List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_name,item.name)
              .setText(R.id.tv_detail,item.content);
        ImageView iv_dot = helper.getView(R.id.iv_dot);
        // Runs on every bind, so recycled rows also get the dot styling.
        ChangeUtils.setImageColor(iv_dot);
    }
}
