/*
 * Base for confirm dialogs. The constructor inflates dialog_affirm, looks up its four text views
 * for subclasses and routes both buttons to onClick. Subclasses supply onAffirm and may override
 * onCancel.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.agricultureding.R;

/**
 * Confirmation dialog: a message with cancel and confirm buttons. Both buttons close it; confirm
 * then runs onAffirm.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {
    protected TextView titleView;
    protected TextView contentView;
    protected TextView cancelView;
    protected TextView affirmView;

    public AffirmDialog(Context context, String content) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        titleView = findViewById(R.id.affirm_title);
        contentView = findViewById(R.id.affirm_content);
        cancelView = findViewById(R.id.affirm_cancel);
        affirmView = findViewById(R.id.affirm_confirm);
        contentView.setText(content);
        cancelView.setOnClickListener(this);
        affirmView.setOnClickListener(this);
    }

    public void setAffirmName(String name) {
        affirmView.setText(name);
    }

    @Override
    public void onClick(View v) {
        // Closing comes first, so the dialog is already dismissed when onAffirm or onCancel runs.
        // Any clicked view other than the confirm button counts as a cancel.
        dismiss();
        if (v == affirmView) {
            onAffirm();
        } else {
            onCancel();
        }
    }

    public abstract void onAffirm();

    protected void onCancel() {
    }
}
