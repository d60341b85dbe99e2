/*
 * Advertisement entry with its content, type and file, usable as an adapter item.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

public class Adv extends Item {
    public String content;
    public String type;
    public String file;
}
