/*
 * Holds the head of an order detail: receiver name, phone and address parts, express fields,
 * status and order_type, plus take_code and the take_ fields for a pickup point.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 订单详情顶部: 状态、收货地址或自提点
 */
public class OrderTitleItem extends Item {
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String express_name;
    public String express_number;
    public String express_value;
    /**
     * create_time is an int, unlike the string fields around it, so it reads 0 when never set.
     */
    public int create_time;
    public String order_type;
    public String take_code;
    public String status;
    public String take_name;
    public String contacts_phone;
    public String take_province;
    public String take_city;
    public String take_area;
    public String take_address;
}
