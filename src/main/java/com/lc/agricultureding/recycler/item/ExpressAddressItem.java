/*
 * One level of a province, city, district and street address.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 省市区街道中的一级
 */
public class ExpressAddressItem extends Item {
    public String name;
}
