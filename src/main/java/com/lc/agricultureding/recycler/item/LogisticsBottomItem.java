/*
 * Holds the day, time and state text of one tracking entry.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流轨迹最早一条
 */
public class LogisticsBottomItem extends Item {
    public String day;
    public String time;
    public String state;
}
