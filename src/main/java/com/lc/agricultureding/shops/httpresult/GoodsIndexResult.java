/*
 * A paged goods listing: the top level holds code and message, and DataDataX holds the paging
 * numbers and the page's DataData entries. Numeric fields are Integer wrappers, so an absent value
 * stays null and unboxing it throws NullPointerException.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class GoodsIndexResult implements Serializable {

    public Integer code;
    public String message;
    public DataDataX data;

    public static class DataDataX implements Serializable {

        public Integer current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<DataData> data;

        public static class DataData implements Serializable {

            public Integer up_goods_id;
            public String goods_name;
            public String file;
            public Integer goods_number;
            public String classify_name;
            public Integer is_bargain;
            public Integer is_group;
            public Integer is_limit;
            public String shop_price;
            public Integer goods_classify_id;
            public Integer store_id;
            public Integer sales_volume;
            public Integer spec_count;
            public Integer review_status;
            /**
             * goods_id is text even though up_goods_id is an Integer. spec is an untyped list.
             */
            public String goods_id;
            public Integer is_putaway;
            public List<?> spec;
        }
    }
}
