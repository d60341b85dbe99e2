/*
 * Paged response of product lecture items under result, with current page, last page, page size
 * and total count.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.ProductLectureItem;

import java.util.List;

public class ProductLectureListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<ProductLectureItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
