/*
 * Paged response of MyReleaseItem2 entries under result, laid out the same way as the other paged
 * list results.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.MyReleaseItem2;

import java.util.List;

public class MyReleaseListResult2 extends BaseDataResult{

    public ResultData result;

    public class ResultData {
        public int current_page;
        public List<MyReleaseItem2> data;
        public int last_page;
        public int per_page;
        public int total;
    }
}
