/*
 * Carries the three invitation totals that InvitationTwoView copies into its text fields.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请人数、下单数、红包
 */
public class InvitationTwoItem extends Item {
    public String people;
    public String order;
    public String pocket;
}
