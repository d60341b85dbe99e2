package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.ClssfyImageItem;

import java.util.ArrayList;
import java.util.List;

public class CutListItem {
    public int total;
    public int per_page;
    public int current_page;
    /**
     * Top banner, read on the first page only.
     */
    public ClssfyImageItem clssfyImageItem;
    public List<GoodItem> list = new ArrayList<>();
}
