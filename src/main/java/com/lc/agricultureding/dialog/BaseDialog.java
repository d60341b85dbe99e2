package com.lc.agricultureding.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.lc.agricultureding.R;

/**
 * Base of the app's dialogs: no title, transparent window, full screen width. Subclasses set
 * their own content view and gravity.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
