/*
 * An adapter Item for one selectable shop option. The constructor sets its id, name, number and
 * selected state all at once.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

public class MultipleShopView extends Item {

    public int id;
    public String name;
    public boolean isSelect;
    public String number;

    public MultipleShopView(int id, String name, String number, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.isSelect = isSelect;
    }
}
