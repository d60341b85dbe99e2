/*
 * Binds an InvitationFriendItem by building one inflated row per friend inside a LinearLayout. The
 * container is looked up once in the constructor. load empties it and then adds a fresh row for
 * every Friend, in list order, so rebinding a recycled holder never duplicates rows.
 */
package com.lc.agricultureding.recycler.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.InvitationFriendItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Invited friends, one line each: name, reward title and amount, date.
 */
public class InvitationFriendView extends ViewHolder<InvitationFriendItem> {
    public static final int LAYOUT = R.layout.item_invitation_friend;

    private LinearLayout list;

    public InvitationFriendView(View itemView) {
        super(itemView);
        list = itemView.findViewById(R.id.invitation_friend_list);
    }

    public void load(int position, InvitationFriendItem item) {
        list.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        for (InvitationFriendItem.Friend friend : item.list) {
            // Inflated with the container as parent but attachToRoot false, so the container's
            // layout params apply and addView below attaches the row exactly once.
            View row = inflater.inflate(R.layout.item_invitation_friend_row, list, false);
            ((TextView) row.findViewById(R.id.invitation_friend_nickname)).setText(friend.nickname);
            ((TextView) row.findViewById(R.id.invitation_friend_title)).setText(friend.title);
            ((TextView) row.findViewById(R.id.invitation_friend_price)).setText(friend.price);
            ((TextView) row.findViewById(R.id.invitation_friend_date)).setText(friend.date_time);
            list.addView(row);
        }
    }
}
