/*
 * Shows a top-anchored menu dialog and maps each of its four entries to an abstract callback.
 * Every tap closes the dialog first, then dispatches on the clicked view's id.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.agricultureding.R;

/**
 * The red-packet page's "more" menu: home, messages, delete, instructions.
 */
public abstract class CoupomMoreDialog extends BaseDialog implements View.OnClickListener {

    public CoupomMoreDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_coupom_more);
        getWindow().setGravity(Gravity.TOP);
        // Tapping outside closes the menu without calling any callback.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.more_home).setOnClickListener(this);
        findViewById(R.id.more_message).setOnClickListener(this);
        findViewById(R.id.more_delete).setOnClickListener(this);
        findViewById(R.id.more_instructions).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click that reaches this listener closes the menu; an id outside the four entries
        // only dismisses it.
        dismiss();
        int id = v.getId();
        if (id == R.id.more_home) {
            goHome();
        } else if (id == R.id.more_message) {
            message();
        } else if (id == R.id.more_delete) {
            delete();
        } else if (id == R.id.more_instructions) {
            UseInstructions();
        }
    }

    public abstract void goHome();

    public abstract void message();

    public abstract void delete();

    public abstract void UseInstructions();
}
