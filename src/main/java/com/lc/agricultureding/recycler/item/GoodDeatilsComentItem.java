/*
 * Pictures and videos of one review, held in an AdvertItem.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 一条评价的图片与视频。
 */
public class GoodDeatilsComentItem extends Item {
    public AdvertItem advertItem = new AdvertItem();
}
