/*
 * One page of after-sale records. Each record carries the goods line shown in the list plus two
 * nested objects: one for the store it came from and one for the ids that identify the refund.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {
    public int code;
    public String message;
    public Result result;

    public static class Result {
        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        /**
         * Empty at construction, so reading an unfilled page yields no records rather than null.
         */
        public List<AfterSale> data = new ArrayList<>();
    }

    public static class AfterSale {
        public String file;
        public String goods_name;
        public String attr;
        public String single_price;
        public String quantity;
        public String status;
        public RefundStore order_goods_refund_store;
        public RefundList order_goods_refund_list;
    }

    public static class RefundStore {
        public String store_id;
        public String store_name;
        public String logo;
        public String goods_style;
    }

    public static class RefundList {
        public String order_goods_id;
        public String order_goods_refund_id;
    }
}
