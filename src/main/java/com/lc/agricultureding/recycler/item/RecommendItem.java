/*
 * Holds a recommended product's goods_id, goods_name, picture file and shop_price, all as strings.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 好物推荐的商品
 */
public class RecommendItem extends Item {
    public String goods_id;
    public String goods_name;
    public String file;
    public String shop_price;
}
