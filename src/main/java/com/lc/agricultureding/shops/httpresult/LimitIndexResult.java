/*
 * Here data is a plain list rather than a paged object. Each DataData is an interval that holds
 * its own list of goods entries.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class LimitIndexResult implements Serializable {

    public Integer code;
    public String message;
    public List<DataData> data;

    public static class DataData implements Serializable {

        /**
         * Starts false for each new instance and is set directly, since there are no accessors.
         */
        public boolean isSelect = false;
        public Integer limit_interval_id;
        public String interval_name;
        public Integer end_time;
        public Integer count_down;
        public List<ListData> list;

        public static class ListData implements Serializable {

            public Integer goods_id;
            public String goods_name;
            public Integer is_limit;
            public Integer is_group;
            public Integer is_bargain;
            public String shop_price;
            public Integer available_sale;
            public Integer exchange_num;
            public String file;
            public Integer status;
            public String time_limit_price;
            /**
             * limit_id and ActivityText are Strings among mostly Integer flags. ActivityText is
             * the only capitalised field name here.
             */
            public String limit_id;
            public String ActivityText;
        }
    }
}
