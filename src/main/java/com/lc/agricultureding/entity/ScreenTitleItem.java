/*
 * An adapter Item that carries only a title, set at construction.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

public class ScreenTitleItem extends Item {
    public String title;

    public ScreenTitleItem(String title) {
        this.title = title;
    }
}
