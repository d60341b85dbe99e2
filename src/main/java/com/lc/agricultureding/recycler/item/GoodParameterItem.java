/*
 * Holds a product's spec table for one list row: each Parameter pairs parameter_name with
 * parameter_val, kept in list in insertion order.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品参数。
 */
public class GoodParameterItem extends Item {
    public List<Parameter> list = new ArrayList<>();

    public static class Parameter extends Item {
        public String parameter_name;
        public String parameter_val;
    }
}
