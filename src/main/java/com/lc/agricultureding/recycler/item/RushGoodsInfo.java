/*
 * Holds one page of flash-sale results: code, the paging numbers total, per_page and current_page,
 * the current session, its goods and the AsyList shown when the list is empty.
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.entity.GoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 一页限时抢购商品; newRimeItem 为当前场次, asyList 为空列表时的提示。
 */
public class RushGoodsInfo extends Item {
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public NewRimeItem newRimeItem;
    public List<GoodItem> goodItems = new ArrayList<>();
    public AsyViewLayout.AsyList asyList;
}
