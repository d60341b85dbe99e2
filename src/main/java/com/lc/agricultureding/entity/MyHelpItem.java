/*
 * A title paired with an icon id, both set by the constructor.
 */
package com.lc.agricultureding.entity;

public class MyHelpItem {

    public String title;
    public int iconId;
    public MyHelpItem(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
    }
}
