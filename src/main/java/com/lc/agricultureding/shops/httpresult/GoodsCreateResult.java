/*
 * Holds the reply for one goods record: code and message at the top, and a DataData that joins a
 * parameter list to a flat set of goods fields. Every nested type implements Serializable, because
 * Java serialization needs each object in the tree to be serializable.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class GoodsCreateResult implements Serializable {

    public Integer code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        public List<ParameterData> parameter;

        public static class ParameterData implements Serializable{
            /**
             * ParameterData keeps its ids as Integer wrappers, so a missing value reads null,
             * while DataData below keeps its ids and prices as String.
             */
            public Integer goods_parameter_id;
            public Integer goods_id;
            public String parameter_name;
            public String parameter_val;
            public String create_time;
            public String update_time;
            /**
             * Typed Object, so serializing the tree works only while the value held here is
             * serializable or null.
             */
            public Object delete_time;
        }

        public String up_goods_id;
        public String goods_name;
        public String market_price;
        public String shop_price;
        public String cost_price;
        public String goods_sn;
        public String warn_number;
        public String pl_type;
        public String goods_number;
        public String keyword;
        public String freight_price;
        public String discount;
        public String file;
        public String file_data;
        public String video;
        public String video_data;
        public String video_poster;
        public String goods_classify_id;
        public String goods_classify_title;
        public String store_goods_classify_id;
        public String store_goods_classify_title;
        public String is_vip;
        public String web_content;
        public String express;
        public String express_self_lifting;
        public String is_putaway;
        public String sort;
        public String goods_address;
        public String express_one_city;
        public String default_express_type;
        public String goods_name_style;
        public String freight_status;
        public String store_id;
        public String freight_express_classify_id;
        public String goods_flow;
        public String goods_id;
        /**
         * multiple_file is a list of strings while multiple_file_data is a single string. spec is
         * an untyped list, so readers must cast its elements.
         */
        public List<String> multiple_file;
        public String multiple_file_data;
        public List<?> spec;
    }
}
