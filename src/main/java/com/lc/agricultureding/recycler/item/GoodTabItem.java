/*
 * Holds the goods for a shop's recommend and ranking tabs in two lists that start empty, together
 * with the shop_id and goods_classfy_id that go with them.
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.entity.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺推荐 / 排行两个标签的商品
 */
public class GoodTabItem extends Item {
    public String shop_id;
    public String goods_classfy_id;
    public List<GoodItem> recommend = new ArrayList<>();
    public List<GoodItem> ranking = new ArrayList<>();
}
