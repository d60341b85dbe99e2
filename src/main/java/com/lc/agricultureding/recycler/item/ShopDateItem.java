/*
 * Holds the time text of one date heading.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺上新的日期分组
 */
public class ShopDateItem extends Item {
    public String time;
}
