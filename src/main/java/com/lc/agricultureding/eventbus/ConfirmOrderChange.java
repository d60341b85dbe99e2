/*
 * Groups an address and three order list items, all null until assigned; with no constructor,
 * senders set only the fields that apply.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.recycler.item.OrderBottomItem;
import com.lc.agricultureding.recycler.item.OrderGoodItem;
import com.lc.agricultureding.recycler.item.OrderPublicItem;

public class ConfirmOrderChange {
    public Address address;
    public OrderPublicItem orderPublicItem;
    public OrderGoodItem orderGoodItem;
    public OrderBottomItem orderBottomItem;
}
