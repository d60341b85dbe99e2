/*
 * Courier company with its id, name and code.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 快递公司
 */
public class Company extends Item {
    public String id;
    public String name;
    public String code;
}
