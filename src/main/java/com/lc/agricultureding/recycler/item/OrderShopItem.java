/*
 * Holds one shop's header row in order confirmation, with its ids, order flags and delivery
 * options. ShopPayTypeView reads shopname, is_pay_delivery, is_city and type from it, and writes
 * type back as "1" or "3" when an option is tapped.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

/**
 * 确认订单中的店铺行; type "1" 在线支付 "3" 货到付款。
 */
public class OrderShopItem extends Item implements Serializable {
    public String shop_id;
    public String shopname;
    public String logo;
    public String type;
    public String order_type;
    public String products_id;
    public String is_vip;
    public String is_add_value_tax;
    public String is_pay_delivery;
    public String cut_activity_id;
    public String group_activity_id;
    public boolean isFirst;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
}
