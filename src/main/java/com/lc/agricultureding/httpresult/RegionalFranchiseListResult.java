/*
 * Paged response of regional franchise items under result, with current page, last page, page size
 * and total count.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.RegionalFranchiseItem;

import java.util.List;

public class RegionalFranchiseListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<RegionalFranchiseItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
