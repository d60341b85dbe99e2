package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.view.AppCheck;

/**
 * Round tick box. Unlike AppCheck it does not toggle on a tap: the row or bar holding it decides
 * the state.
 */
public class CheckView extends AppCheck {

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(null);
        setClickable(false);
        show(false);
    }

    @Override
    public void setCheck(boolean check, boolean notify) {
        super.setCheck(check, notify);
        show(check);
    }

    private void show(boolean check) {
        setImageResource(check ? R.mipmap.check : R.mipmap.nocheck);
        if (check) {
            ChangeUtils.setImageColor(this);
        } else {
            setColorFilter(null);
        }
    }
}
