/*
 * A paged list of per-goods figures under a code and message. Unlike the other paged results here,
 * code and current_page are String, while last_page, per_page and total stay Integer.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class GoodsXiaoLiangResult implements Serializable {

    public String code;
    public String message;
    public DataDataX data;

    public static class DataDataX implements Serializable {

        public String current_page;
        public Integer last_page;
        public Integer per_page;
        public Integer total;
        public List<DataData> data;

        public static class DataData implements Serializable {

            public String store_id;
            public String file;
            public String goods_id;
            public String goods_name;
            public String shop_price;
            /**
             * Every DataData field, ids and prices included, is String, so sums need parsing
             * first.
             */
            public String sales_volume;
            public String total_xiaoshou;
        }
    }
}
