/*
 * Shows the three invitation totals. The constructor looks up the people, order and pocket text
 * views once. load copies the matching item strings into them on every bind.
 */
package com.lc.agricultureding.recycler.view;

import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.InvitationTwoItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Invitation totals: friends invited, their orders and the red packets earned.
 */
public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {
    public static final int LAYOUT = R.layout.item_invitation_two;

    private TextView people;
    private TextView order;
    private TextView pocket;

    public InvitationTwoView(View itemView) {
        super(itemView);
        people = itemView.findViewById(R.id.invitation_two_people);
        order = itemView.findViewById(R.id.invitation_two_order);
        pocket = itemView.findViewById(R.id.invitation_two_pocket);
    }

    public void load(int position, InvitationTwoItem item) {
        // Values are shown unchanged, and a null field leaves that text view empty.
        people.setText(item.people);
        order.setText(item.order);
        pocket.setText(item.pocket);
    }
}
