/*
 * Plain data holder for one goods entry, with price and sales volume kept as strings.
 */
package com.lc.agricultureding.new_entity;

public class ProductLectureItem {

    public String goods_id;
    public String goods_name;
    public String file;
    public String shop_price;
    public String sales_volume;
}
