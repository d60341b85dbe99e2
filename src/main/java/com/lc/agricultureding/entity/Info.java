/*
 * A general response holder with a string result, activity ids, and a DataBean carrying an address
 * id and an order number.
 */
package com.lc.agricultureding.entity;

public class Info {
    public int code;
    public String message;
    public String result;
    public String group_activity_attach_id;
    public String cut_activity_id;
    public DataBean data;
    public class DataBean {
        public String address_id = "8";
        public String order_number;
    }
}
