/*
 * Carries the name of one letter heading in a grouped list.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 快递公司的首字母分组
 */
public class Letter extends Item {
    public String name;
}
