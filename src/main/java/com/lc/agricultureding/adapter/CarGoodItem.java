package com.lc.agricultureding.adapter;

import com.zcx.helper.adapter.GoodItem;

/**
 * One cart line: the product and spec, its unit price, quantity and stock.
 */
public class CarGoodItem extends GoodItem {
    public String cart_id;
    public String goods_id;
    public String products_id;
    public String title;
    public String thumb_img;
    public String file;
    public String attr;
    public String goods_attr = "";
    public String price;
    public int number;
    public int inventory;
}
