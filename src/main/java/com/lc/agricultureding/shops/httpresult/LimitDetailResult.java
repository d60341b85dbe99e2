/*
 * Wraps one item and a list of intervals. ItemData holds the item's own text fields and a nested
 * GoodsData, and ClassifyListData lists intervals with Integer start and end times. All fields are
 * public and carry no logic.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class LimitDetailResult implements Serializable {

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        public ItemData item;
        public List<ClassifyListData> classify_list;

        public static class ItemData implements Serializable {

            public String limit_id;
            public String goods_id;
            public String type;
            public String limit_price;
            public String status;
            public String available_sale;
            public String exchange_num;
            public String interval_id;
            public String interval_time;
            public String up_shelf_time;
            public String down_shelf_time;
            public String limit_purchase;
            public String reason;
            public String create_time;
            public String update_time;
            public String delete_time;
            /**
             * Capitalised, so code reads it as item.Goods. GoodsData keeps goods_id as Integer
             * while ItemData keeps its own goods_id as String, so comparing the two needs a
             * conversion.
             */
            public GoodsData Goods;

            public static class GoodsData implements Serializable {

                public Integer goods_id;
                public String time_limit_price;
                public String shop_price;
                public String goods_name;
            }
        }

        public static class ClassifyListData implements Serializable {

            public Integer limit_interval_id;
            public String interval_name;
            /**
             * Integers here, while ItemData holds interval_time and LimitGetCreateResult holds
             * start_time as String.
             */
            public Integer start_time;
            public Integer end_time;
            /**
             * Typed Object, so serializing works only while the value held is serializable or
             * null.
             */
            public Object delete_time;
        }
    }
}
