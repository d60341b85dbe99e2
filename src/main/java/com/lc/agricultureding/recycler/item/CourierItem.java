/*
 * Courier company name and tracking number.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class CourierItem extends Item {
    public String company;
    public String number;
}
