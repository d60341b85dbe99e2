/*
 * Lists common questions, each row showing a title and a content line built from the item.
 */
package com.lc.agricultureding.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.CommonProblemItem;

import java.util.List;

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemItem, BaseViewHolder> {
    public CommonProblemAdapter(List<CommonProblemItem> data) {
        super(R.layout.item_common_problem_view, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommonProblemItem item) {
        helper.setText(R.id.item_list_title_tv, item.title);
        // The content line is whatever item.getChildString returns for the article field.
        helper.setText(R.id.item_list_content_tv, item.getChildString(item.article));

    }
}
