/*
 * Carries the shop summary row of a product page: shop_id, title, logo and goodnumber, all as
 * strings.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class GoodShopItem extends Item {
    public String shop_id;
    public String title;
    public String logo;
    public String goodnumber;
}
