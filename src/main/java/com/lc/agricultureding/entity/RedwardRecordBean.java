/*
 * Holds one page of records, each with a title, a price and a create_time as Strings. result and
 * its data list start non-null, so an empty page reads as an empty list.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class RedwardRecordBean {
    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();
    }

    public static class DataBean {
        public String title;
        public String price;
        public String create_time;
    }
}
