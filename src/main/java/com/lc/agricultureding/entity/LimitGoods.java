/*
 * One limited-time goods item: name, image, id, shop price and limited price.
 */
package com.lc.agricultureding.entity;

public class LimitGoods {
    public String goods_name;
    public String file;
    public String shop_price;
    public String time_limit_price;
    public String goods_id;
}
