/*
 * Holds one page of point records: the total, the page size, the current and last page numbers,
 * and the records. Each record has a description, a time, a type and an amount, all as Strings.
 * result and its data list start non-null.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailBean {
    public int code;
    public String message;
    public ResultBean result = new ResultBean();

    public static class ResultBean {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<IntegralDetailModle> data = new ArrayList<>();
    }

    public static class IntegralDetailModle {
        public String describe;
        public String create_time;
        /**
         * "0" is an income, anything else an expense.
         */
        public String type;
        public String integral;
    }
}
