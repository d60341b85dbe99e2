/*
 * Holds one product line of order confirmation: its ids, title, picture, attributes, number and
 * prices, tied to its shop through shopItem.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

/**
 * 确认订单中的商品, 属于 shopItem 这家店。
 */
public class OrderGoodItem extends Item implements Serializable {
    public OrderShopItem shopItem;
    public String goods_id;
    public String title;
    public String thumb_img;
    public String attr;
    public String goods_attr;
    public String is_vip;
    public int number;
    public float price;
    public float discount_price;
    public boolean isCar;

    /**
     * The owning shop row is required and kept as the same reference, so goods of one shop share
     * one OrderShopItem.
     */
    public OrderGoodItem(OrderShopItem shopItem) {
        this.shopItem = shopItem;
    }
}
