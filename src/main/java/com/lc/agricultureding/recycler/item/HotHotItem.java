/*
 * Wraps the home page's recommended goods for one row in list, which is empty until filled.
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页好物推荐的商品
 */
public class HotHotItem extends Item {
    public List<GoodItem> list = new ArrayList<>();
}
