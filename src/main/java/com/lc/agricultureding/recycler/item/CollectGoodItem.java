/*
 * A collected good, with its shop, images, price and stock fields.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.GoodItem;

public class CollectGoodItem extends GoodItem {
    public String goods_id;
    public String goods_name;
    public String store_id;
    public String file;
    public String cart_file;
    public String shop_price;
    public String goods_number;
}
