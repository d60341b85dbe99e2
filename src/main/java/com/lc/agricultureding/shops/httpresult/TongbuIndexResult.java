/*
 * A paged goods list: DataDataX holds the paging numbers and DataData entries that mix Integer
 * counts and flags with String prices and titles.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class TongbuIndexResult implements Serializable {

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

            public Integer goods_id;
            public Integer sales_volume;
            public String goods_name;
            public String shop_price;
            public String market_price;
            public Integer goods_number;
            public String file;
            /**
             * An Integer wrapper, so a missing value reads null and must be checked before
             * unboxing.
             */
            public Integer has_add;
            public String new_class_title;
        }
    }
}
