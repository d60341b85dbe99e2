/*
 * Holds one page of goods: paging numbers, plus entries whose prices, sales, store and
 * is_distribution are all Strings. result has no initializer and stays null unless set, but its
 * data list starts empty.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class NewEndorsementBean {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<Goods> data = new ArrayList<>();
    }

    public static class Goods {
        public String goods_id;
        public String goods_name;
        public String file;
        public String shop_price;
        public String sales_volume;
        public String store_id;
        public String store_name;
        public String is_distribution;
    }
}
