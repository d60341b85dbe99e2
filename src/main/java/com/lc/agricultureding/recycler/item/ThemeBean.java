/*
 * Holds only the image file of one banner.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 广告图
 */
public class ThemeBean extends Item {
    public String file;
}
