/*
 * Carries one page of GoodsItem rows with a response code, the total, the current page and the
 * page size.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class GoodsInfo {
    public int code;
    public List<GoodsItem> list=new ArrayList<>();
    public int total;
    public int current_page;
    public int per_page;
}
