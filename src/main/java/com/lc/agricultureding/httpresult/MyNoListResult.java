/*
 * Paged response of MyNoItem entries, with a top-level int num beside the page data.
 */
package com.lc.agricultureding.httpresult;

import com.lc.agricultureding.new_entity.MyNoItem;

import java.util.List;

public class MyNoListResult extends BaseDataResult{

    public ResultData data;
    public int num;

    public class ResultData {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<MyNoItem> data;
    }
}
