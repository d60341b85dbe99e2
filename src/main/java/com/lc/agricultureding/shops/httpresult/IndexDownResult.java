/*
 * A paged list of entries, each with order ids, a subtotal and an order_goods list that keeps only
 * goods_name for each item.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class IndexDownResult implements Serializable {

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

            public Integer order_attach_id;
            public String order_attach_number;
            public String subtotal_price;
            public List<OrderGoodsData> order_goods;

            /**
             * A narrower holder than OrderGoodsModel, which the order detail and order index
             * results use instead.
             */
            public static class OrderGoodsData implements Serializable {

                public String goods_name;
            }
        }
    }
}
