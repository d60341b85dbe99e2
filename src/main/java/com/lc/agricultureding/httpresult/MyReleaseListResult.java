/*
 * Paged response of My_ReleaseItem entries under result, with current page, last page, page size
 * and total count.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.My_ReleaseItem;

import java.util.List;

public class MyReleaseListResult extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<My_ReleaseItem> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
