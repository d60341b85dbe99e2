/*
 * Shows a top-anchored menu dialog with five entries, each wired to onClick. onClick closes the
 * dialog and then calls the matching abstract callback, which the subclass implements.
 */
package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lc.agricultureding.R;

/**
 * The goods detail page's "more" menu: home, messages, search, help, feedback.
 */
public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {

    public DetailsMoreDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_details_more);
        getWindow().setGravity(Gravity.TOP);
        // Outside taps close the menu without calling any callback.
        setCanceledOnTouchOutside(true);
        findViewById(R.id.more_home).setOnClickListener(this);
        findViewById(R.id.more_message).setOnClickListener(this);
        findViewById(R.id.more_search).setOnClickListener(this);
        findViewById(R.id.more_help).setOnClickListener(this);
        findViewById(R.id.more_feedback).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before dispatch means each callback runs with the menu closed. The if chain
        // compares resource ids, so an unmatched id only closes the menu.
        dismiss();
        int id = v.getId();
        if (id == R.id.more_home) {
            goHome();
        } else if (id == R.id.more_message) {
            message();
        } else if (id == R.id.more_search) {
            search();
        } else if (id == R.id.more_help) {
            help();
        } else if (id == R.id.more_feedback) {
            feedback();
        }
    }

    public abstract void goHome();

    public abstract void message();

    public abstract void search();

    public abstract void help();

    public abstract void feedback();
}
