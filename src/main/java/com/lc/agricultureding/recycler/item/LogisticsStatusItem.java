/*
 * Holds the single state string for the tracking status row.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class LogisticsStatusItem extends Item {
    public String state;
}
