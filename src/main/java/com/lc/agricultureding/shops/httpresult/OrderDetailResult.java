/*
 * Holds one order's detail: code and message above a DataData with consignee, address, status and
 * an order_goods list of the shared OrderGoodsModel.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;
import java.util.List;

public class OrderDetailResult implements Serializable {

    /**
     * code, order_attach_id, status and distribution_type are primitive int, so missing values
     * read 0, unlike the Integer wrappers in OrderIndexResult.
     */
    public int code;
    public String message;
    public DataData data;

    public static class DataData implements Serializable {

        public int order_attach_id;
        public String consignee_name;
        public String consignee_phone;
        public String address_details;
        public String address_province;
        public String address_city;
        public String address_area;
        public String address_street;
        public int status;
        public int distribution_type;
        public String take_code;
        public String message;
        public String order_attach_number;
        public String subtotal_price;
        public String subtotal_original_price;
        public String create_time;
        public String nickname;
        public List<OrderGoodsModel> order_goods;
    }
}
