package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Explains why a permission is needed before it is asked for. Confirm runs onAffirm, cancel runs
 * onCancel.
 */
public abstract class PermissionAffirmDialog extends AffirmDialog {

    public PermissionAffirmDialog(Context context, String title, String detail) {
        super(context, detail);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        contentView.setGravity(Gravity.START);
        setAffirmName("去开启");
        setCancelable(false);
    }

    @Override
    public abstract void onCancel();
}
