package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Confirmation dialog with a title, a left-aligned message and a named confirm button.
 */
public abstract class AffirmLeftConfirmDialog extends AffirmDialog {

    public AffirmLeftConfirmDialog(Context context, String title, String content, String affirmName) {
        super(context, content);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        contentView.setGravity(Gravity.START);
        setAffirmName(affirmName);
    }
}
