/*
 * Binds one brokerage entry for a row. Each row has the fixed title 推广收益, its create_time, its
 * amount formatted by MoneyUtils.getYMoney, and a status label from getStringByType.
 */
package com.lc.agricultureding.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.PromotionIncomeChildItem;
import com.lc.agricultureding.utils.MoneyUtils;

import java.util.List;

public class PromotionIncomeChildAdapter extends BaseQuickAdapter<PromotionIncomeChildItem, BaseViewHolder> {

    public PromotionIncomeChildAdapter(List<PromotionIncomeChildItem> data) {
        super(R.layout.item_promotion_income_child_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionIncomeChildItem item) {
        helper.setText(R.id.title_tv, "推广收益");
        helper.setText(R.id.time_tv, item.create_time);
        helper.setText(R.id.shouyi_tv, MoneyUtils.getYMoney(item.brokerage));

        helper.setText(R.id.type_tv, getStringByType(item.status));
    }

    /**
     * Status 0 maps to 预计收益 and 1 maps to 已收益. Any other value, such as 2 or -1, falls through the
     * switch to "-".
     */
    private String getStringByType(int type) {
        switch (type) {
            case 0:
                return "预计收益";
            case 1:
                return "已收益";
        }
        return "-";
    }
}
