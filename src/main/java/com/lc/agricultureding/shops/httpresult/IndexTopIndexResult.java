/*
 * Holds a code, a message and one DataData of summary figures next to a store_id.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;

public class IndexTopIndexResult implements Serializable {

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        public Integer store_id;
        /**
         * Every figure after store_id is a String, so arithmetic needs parsing first.
         */
        public String should_be_price;
        public String order_count;
        public String refund_goods_order;
        public String goods_sales_sum;
        public String integral_order;
        public String refund_integral_order;
        public String balance;
        public String limit_count;
        public String goods_count;
    }
}
