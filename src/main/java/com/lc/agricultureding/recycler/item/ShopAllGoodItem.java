/*
 * Carries only the store_id for the shop's all-goods row.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class ShopAllGoodItem extends Item {
    public String store_id;
}
