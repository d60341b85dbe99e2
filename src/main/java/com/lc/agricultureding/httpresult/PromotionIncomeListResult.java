/*
 * Paged response of promotion income items; the page sits under data, not result.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.PromotionIncomeItem;

import java.util.List;

public class PromotionIncomeListResult extends BaseDataResult{

    public ResultData data;

    public class ResultData {
        public int current_page;
        public List<PromotionIncomeItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
