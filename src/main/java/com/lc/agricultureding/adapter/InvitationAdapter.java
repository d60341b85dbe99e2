/*
 * Sets up a recycler adapter from the helper library that can show rows of four invitation kinds
 * in one list. Each kind pairs an item model class with the view class that draws it, and these
 * pairings are the adapter's only setup.
 */
package com.lc.agricultureding.adapter;

import com.lc.agricultureding.recycler.item.InvitationFriendItem;
import com.lc.agricultureding.recycler.item.InvitationRuleItem;
import com.lc.agricultureding.recycler.item.InvitationTitleItem;
import com.lc.agricultureding.recycler.item.InvitationTwoItem;
import com.lc.agricultureding.recycler.view.InvitationFriendView;
import com.lc.agricultureding.recycler.view.InvitationRuleView;
import com.lc.agricultureding.recycler.view.InvitationTitleView;
import com.lc.agricultureding.recycler.view.InvitationTwoView;
import com.zcx.helper.adapter.AppRecyclerAdapter;

public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Object context) {
        super(context);
        // The four pairings are made in the constructor, so they are all in place as soon as the
        // adapter exists; an item whose class is not paired here has no view registered for it.
        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class, InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class, InvitationRuleView.class);
    }
}
