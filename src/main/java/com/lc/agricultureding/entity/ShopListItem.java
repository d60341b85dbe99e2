/*
 * Holds one store in a list: its ids and contact data, distance, coordinates as doubles and its
 * goods. Each goods entry keeps its prices and its is_group, is_bargain and is_limit values as
 * Strings. shop_goods starts empty.
 */
package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

public class ShopListItem {
    public String type;
    public String store_id;
    public String logo;
    public String store_name;
    public String phone;
    public String address;
    public String collect;
    public String distance;
    public String file;
    public double lat;
    public double lng;
    public List<ShopGoodsBean> shop_goods = new ArrayList<>();

    /**
     * A non-static inner class, so creating one directly needs an enclosing ShopListItem instance.
     */
    public class ShopGoodsBean {
        public String goods_id;
        public String file;
        public String shop_price;
        public String group_price;
        public String cut_price;
        public String time_limit_price;
        public String is_group;
        public String is_bargain;
        public String is_limit;
    }
}
