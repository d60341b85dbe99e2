/*
 * Holds a payment option's name and whether it is chosen; isChoose starts false.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 充值支付方式
 */
public class RechargeTypeItem extends Item {
    public String name;
    public boolean isChoose;
}
