/*
 * An adapter Item for a selectable option: id, name, a selected flag and a position. The no-arg
 * constructor leaves all four at their defaults.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

public class MultipleView extends Item {
    public int id;
    public String name;
    public boolean isSelect;
    public int position;

    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
