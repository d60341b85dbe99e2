/*
 * A titled entry with an icon id. The constructor sets only those two, leaving name, img and type
 * at their defaults.
 */
package com.lc.agricultureding.entity;

public class KingKongBean {
    public String title;
    public String name;
    public String img;
    public int type;
    public int iconId;

    public KingKongBean(String title, int iconId) {
        this.title = title;
        this.iconId = iconId;
    }
}
