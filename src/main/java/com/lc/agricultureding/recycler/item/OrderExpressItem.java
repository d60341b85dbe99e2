/*
 * Holds the orderNumber and orderTime text of an express row.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class OrderExpressItem extends Item {
    public String orderNumber;
    public String orderTime;
}
