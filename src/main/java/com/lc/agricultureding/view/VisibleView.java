package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppCheck;

/**
 * Eye button beside a password field: each tap flips it and reports the new state (true = show
 * the password).
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.mipmap.byan);
    }

    @Override
    public void setCheck(boolean check, boolean notify) {
        setImageResource(check ? R.mipmap.kyan : R.mipmap.byan);
        super.setCheck(check, notify);
    }
}
