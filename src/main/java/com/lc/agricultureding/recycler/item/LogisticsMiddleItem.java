/*
 * Holds a tracking entry's day and time, its two status lines status1 and status2, and the stats
 * flag.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 物流轨迹中间一条; stats 为 "1" 表示已签收
 */
public class LogisticsMiddleItem extends Item {
    public String day;
    public String time;
    public String status1;
    public String status2;
    public String stats;
}
