package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCountDown;

/**
 * Remaining time of a bargain or flash sale on the goods page, driven by the countdown whose tag
 * the page sets.
 */
public class CutRushView extends AppCountDown {
    private final TextView time;

    public CutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        time = new TextView(context);
        time.setTextColor(getResources().getColor(R.color.white));
        time.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
        addView(time);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        time.setText("距结束 " + day + "天 " + hour + ":" + min + ":" + sec);
    }
}
