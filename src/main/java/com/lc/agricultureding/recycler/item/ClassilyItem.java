/*
 * One category entry, with its parent id and selection flag.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

public class ClassilyItem extends Item {
    public String id;
    public String parenTid;
    public String title;
    public boolean isSelect;
}
