/*
 * One page of cut activity records with paging totals. Each record keeps its ids, name, file,
 * three prices, status and end time as strings, so any arithmetic on the prices needs parsing
 * first.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class CutOrderList {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<CutOrder> data = new ArrayList<>();
    }

    public static class CutOrder {
        public String cut_activity_id;
        public String goods_id;
        public String goods_name;
        public String file;
        public String shop_price;
        public String cut_price;
        public String random_price;
        public String status;
        public String end_time;
    }
}
