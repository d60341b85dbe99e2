/*
 * Shows promotion income grouped by month. Each outer row has the month title, the month's total
 * brokerage formatted by MoneyUtils.getYMoney, and a nested RecyclerView that lists that month's
 * entries through PromotionIncomeChildAdapter. A static helper builds lists of default child
 * items.
 */
package com.lc.agricultureding.adapter.basequick;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.agricultureding.R;
import com.lc.agricultureding.new_entity.PromotionIncomeChildItem;
import com.lc.agricultureding.new_entity.PromotionIncomeItem;
import com.lc.agricultureding.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionIncomeAdapter extends BaseQuickAdapter<PromotionIncomeItem, BaseViewHolder> {

    public PromotionIncomeAdapter(List<PromotionIncomeItem> data) {
        super(R.layout.item_promotion_income_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionIncomeItem item) {
        // For example, date "10" shows "10月".
        helper.setText(R.id.title_tv, item.date + "月");
        helper.setText(R.id.jine_tv, MoneyUtils.getYMoney(item.all_brokerage));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous month's entries. setNewData then puts item.list in as the child data.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PromotionIncomeChildAdapter childAdapter = new PromotionIncomeChildAdapter(new ArrayList<>());
        recyclerView.setAdapter(childAdapter);
        childAdapter.setNewData(item.list);
    }

    // Builds a list of empty placeholder child items
    public static List<PromotionIncomeChildItem> getTestChildData(int num) {
        List<PromotionIncomeChildItem> promotionIncomeItems = new ArrayList<PromotionIncomeChildItem>();
        // num 0 or below returns an empty list; num 3 returns three default-constructed items.
        for (int i = 0; i < num; i++) {
            promotionIncomeItems.add(new PromotionIncomeChildItem());
        }
        return promotionIncomeItems;
    }
}
