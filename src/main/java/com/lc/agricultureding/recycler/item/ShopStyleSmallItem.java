/*
 * Holds a second-level category's classify_id and title.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 店铺二级分类
 */
public class ShopStyleSmallItem extends Item {
    public String classify_id;
    public String title;
}
