/*
 * Delivery address with contact, region names, coordinates and default flag; FrightDialog reads
 * province, city and area to show the current region.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

public class Address extends Item {
    public String member_address_id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String location_address;
    public String is_default;
    public double lat;
    public double lng;
    public String payType;
}
