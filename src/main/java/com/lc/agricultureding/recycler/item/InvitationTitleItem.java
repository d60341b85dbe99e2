/*
 * Carries the invite code qr, which InvitationTitleView shows as text.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请码
 */
public class InvitationTitleItem extends Item {
    public String qr;
}
