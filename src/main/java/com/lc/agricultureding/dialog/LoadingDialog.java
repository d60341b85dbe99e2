package com.lc.agricultureding.dialog;

import android.content.Context;

import com.lc.agricultureding.R;

/**
 * The loading indicator that Http shows while a request runs.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
