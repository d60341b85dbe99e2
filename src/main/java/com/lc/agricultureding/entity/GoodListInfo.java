/*
 * Carries one page of goods in two shapes: list holds GoodsItem rows and singlelist holds
 * GoodItem. Both come with the response code, message, paging counters and a discount value.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodListInfo {
    public int code;
    public String message;
    public List<GoodsItem> list=new ArrayList<>();
    public List<GoodItem> singlelist=new ArrayList<>();
    public int total;
    public int current_page;
    public int discount;
    public int per_page;

    /**
     * Construction requires a boolean argument. The body assigns nothing, so every field keeps its
     * declared initial value.
     */
    public GoodListInfo(boolean flag) {
    }
}
