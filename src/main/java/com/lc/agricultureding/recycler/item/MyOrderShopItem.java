/*
 * Holds the shop heading of an order: goods_style, logo, store_id and store_name, and is
 * Serializable like MyOrderGoodItem.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class MyOrderShopItem extends Item implements Serializable {
    public String goods_style;
    public String logo;
    public String store_id;
    public String store_name;
}
