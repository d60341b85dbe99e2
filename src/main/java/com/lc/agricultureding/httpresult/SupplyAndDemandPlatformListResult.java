/*
 * Paged response of supply-and-demand platform items under result, with current page, last page,
 * page size and total count.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.SupplyAndDemandPlatformItem;

import java.util.List;

public class SupplyAndDemandPlatformListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<SupplyAndDemandPlatformItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
