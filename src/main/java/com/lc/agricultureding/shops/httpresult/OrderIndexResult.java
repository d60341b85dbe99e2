/*
 * A paged order list: DataDataX holds the paging numbers and the DataData orders, each with
 * consignee, address, status, prices and an OrderGoodsModel list.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class OrderIndexResult implements Serializable {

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
            public String consignee_name;
            public String consignee_phone;
            public String address_details;
            public String address_province;
            public String address_city;
            public String address_area;
            public String address_street;
            /**
             * Integer wrappers, so status and distribution_type stay null when absent and unboxing
             * them throws NullPointerException. OrderDetailResult uses int for these fields, which
             * reads 0 instead.
             */
            public Integer status;
            public Integer distribution_type;
            public String order_attach_number;
            public String subtotal_price;
            public String subtotal_original_price;
            public String create_time;
            public String nickname;
            public List<OrderGoodsModel> order_goods;
        }
    }
}
