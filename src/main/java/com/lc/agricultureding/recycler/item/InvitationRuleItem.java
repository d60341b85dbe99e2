/*
 * Carries the url that InvitationRuleView opens in WebActivity when the row is tapped.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请规则网页
 */
public class InvitationRuleItem extends Item {
    public String url;
}
