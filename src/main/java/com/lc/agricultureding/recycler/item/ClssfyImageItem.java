/*
 * Advert shown at the top of a category page.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 分类顶部广告
 */
public class ClssfyImageItem extends Item {
    public String content;
    public String type;
    public String file;
}
