/*
 * Shows the invite code. The constructor finds the text view once, and load writes item.qr into it
 * on each bind.
 */
package com.lc.agricultureding.recycler.view;

import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.ViewHolder;

/**
 * Head of the invitation page: the user's invite code.
 */
public class InvitationTitleView extends ViewHolder<InvitationTitleItem> {
    public static final int LAYOUT = R.layout.item_invitation_title;

    private TextView code;

    public InvitationTitleView(View itemView) {
        super(itemView);
        code = itemView.findViewById(R.id.invitation_title_code);
    }

    public void load(int position, InvitationTitleItem item) {
        // qr is shown as plain text; if it is null, the text view is left empty.
        code.setText(item.qr);
    }
}
