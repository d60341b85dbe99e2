package com.lc.agricultureding.recycler;

import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.GoodsItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

/**
 * A list of rows in which goods are grouped two to a row.
 */
public class BaseArrayList extends ArrayList<Item> {

    private GoodsItem row;

    /**
     * Adds a good to the open row; the row joins the list when it holds two goods or when
     * last is set, so a group of goods never shares a row with the next group.
     */
    public void add(GoodItem item, boolean last) {
        if (row == null) {
            row = new GoodsItem();
        }
        row.list.add(item);
        if (row.list.size() == 2 || last) {
            add(row);
            row = null;
        }
    }
}
