package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.BaseArrayList;

public class ShopNewGoodInfo {
    public int total;
    public int per_page;
    public int current_page;
    /**
     * Date headers, each followed by its goods two per row.
     */
    public BaseArrayList list = new BaseArrayList();
}
