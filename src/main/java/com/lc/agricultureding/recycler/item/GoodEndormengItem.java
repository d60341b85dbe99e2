/*
 * Endorsement (distribution) status and earnings fields of a good.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 商品代言(分销)信息
 */
public class GoodEndormengItem extends Item {
    public String distribution_is_open;
    public String is_distribution;
    public String is_distributor;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String distribution_id;
    public String distri_money;
}
