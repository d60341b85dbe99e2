/*
 * Holds one grid row's goods in list, an empty ArrayList until filled.
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行商品(两列)
 */
public class GoodsItem extends Item {
    public List<GoodItem> list = new ArrayList<>();
}
