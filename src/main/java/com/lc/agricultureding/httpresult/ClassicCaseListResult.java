/*
 * Paged response of classic cases: result holds the current page, last page, page size, total
 * count and that page's items.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.ClassicCaseItem;

import java.util.List;

public class ClassicCaseListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<ClassicCaseItem> data;
        public int last_page;
        public int per_page;
        public int total;

    }
}
