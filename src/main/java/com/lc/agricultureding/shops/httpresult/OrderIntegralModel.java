/*
 * A flat model of one integral order with address, contact, price and counts.
 */
package com.lc.agricultureding.shops.httpresult;

import java.io.Serializable;

public class OrderIntegralModel implements Serializable {

    public String area;
    public String city;
    public String address;

    public String name;
    public String phone;
    public String province;
    public String integral_order_id;
    public String order_number;
    public String price;
    public int status;
    public String integral_name;
    public String store_id_order;
    public int integral;
    public int number;
    public String create_time;
    /**
     * Not initialised, so Java's default of false applies until the field is set.
     */
    public boolean isSelect;

}
