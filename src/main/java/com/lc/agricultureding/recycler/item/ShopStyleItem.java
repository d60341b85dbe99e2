/*
 * Holds one first-level category's classify_id and title, with its second-level children in list,
 * which starts empty.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺一级分类与其二级分类
 */
public class ShopStyleItem extends Item {
    public String classify_id;
    public String title;
    public List<ShopStyleSmallItem> list = new ArrayList<>();
}
