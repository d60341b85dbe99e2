/*
 * Makes the whole invitation rule row a link. load sets a click listener on itemView that starts
 * WebActivity with a fixed title and the item's url.
 */
package com.lc.agricultureding.recycler.view;

import android.view.View;

import com.lc.agricultureding.R;
import com.lc.agricultureding.activity.WebActivity;
import com.lc.agricultureding.recycler.item.InvitationRuleItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Link to the invitation rules; a tap opens its page.
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {
    public static final int LAYOUT = R.layout.item_invitation_rule;

    public InvitationRuleView(View itemView) {
        super(itemView);
    }

    /**
     * The listener is replaced on each bind, so a recycled row always opens the url of the item
     * bound last.
     */
    public void load(int position, final InvitationRuleItem item) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(v.getContext(), "邀请规则", item.url);
            }
        });
    }
}
