/*
 * Holds one ordered product row: file, goods_name, attr, single_price, quantity and
 * order_goods_id. It is marked Serializable, as are MyOrderShopItem and the order confirmation
 * items.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;

public class MyOrderGoodItem extends Item implements Serializable {
    public String file;
    public String goods_name;
    public String attr;
    public String single_price;
    public String quantity;
    public String order_goods_id;
}
