/*
 * Selected city name, sent as an event.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 选中的城市, 作为事件发出。
 */
public class CityItem extends Item {
    public String name;

    public CityItem(String name) {
        this.name = name;
    }
}
