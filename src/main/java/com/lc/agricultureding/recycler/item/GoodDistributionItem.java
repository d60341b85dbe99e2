/*
 * Delivery options of a good: same-city, self pickup and express.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 配送方式: 同城 / 自提 / 快递
 */
public class GoodDistributionItem extends Item {
    public GoodTitleItem goodTitleItem;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
}
