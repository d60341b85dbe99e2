package com.lc.agricultureding.dialog;

import android.content.Context;
import android.view.View;

/**
 * A notice with a single confirm button that cannot be dismissed otherwise.
 */
public abstract class AffirmDialog3 extends AffirmDialog {

    public AffirmDialog3(Context context, String content) {
        super(context, content);
        cancelView.setVisibility(View.GONE);
        setCancelable(false);
    }
}
