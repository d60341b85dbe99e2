/*
 * Footer row of an after-sale list entry, holding its state and refund ids.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 售后列表底部: 状态与退款单号
 */
public class AfterBottomItem extends Item {
    public String state;
    public String order_goods_id;
    public String order_goods_refund_id;
}
