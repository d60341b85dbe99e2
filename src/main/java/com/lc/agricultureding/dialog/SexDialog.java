/*
 * Bottom sheet with male, female and cancel buttons routed through one click handler: every tap
 * closes the sheet, and the two choices then call the subclass's onMan or onWoman.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.agricultureding.R;

/**
 * Bottom sheet for choosing the sex.
 */
public abstract class SexDialog extends BaseDialog implements View.OnClickListener {

    public SexDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_sex);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.sex_man).setOnClickListener(this);
        findViewById(R.id.sex_woman).setOnClickListener(this);
        findViewById(R.id.sex_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Cancel falls through both checks, so it closes the sheet without calling either method.
        if (v.getId() == R.id.sex_man) {
            onMan();
        } else if (v.getId() == R.id.sex_woman) {
            onWoman();
        }
    }

    protected abstract void onMan();

    protected abstract void onWoman();
}
