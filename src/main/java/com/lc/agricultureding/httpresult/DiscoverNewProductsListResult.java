/*
 * Paged response of new-product items under result, with current page, last page, page size and
 * total count beside the data list.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.DiscoverNewProductsItem;

import java.util.List;

public class DiscoverNewProductsListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<DiscoverNewProductsItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
