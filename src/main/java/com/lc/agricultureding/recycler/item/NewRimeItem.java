/*
 * Holds a flash-sale session's states text and its time; time is a long, so it reads 0 until set.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 限时抢购场次: 状态与倒计时
 */
public class NewRimeItem extends Item {
    public String states;
    public long time;
}
