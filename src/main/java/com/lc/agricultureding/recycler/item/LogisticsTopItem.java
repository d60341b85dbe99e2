/*
 * Holds a single address string for the head of the tracking list.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流轨迹顶部的收货地址
 */
public class LogisticsTopItem extends Item {
    public String address;
}
