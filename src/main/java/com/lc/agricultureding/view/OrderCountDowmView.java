package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;
import com.zcx.helper.view.AppCountDown;

/**
 * Time left on an order, shown in the order header, driven by the countdown whose tag the header
 * sets.
 */
public class OrderCountDowmView extends AppCountDown {
    private final TextView time;

    public OrderCountDowmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        time = new TextView(context);
        time.setTextColor(getResources().getColor(R.color.white));
        time.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
        addView(time);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        time.setText("剩余 " + day + "天" + hour + "小时" + min + "分" + sec + "秒");
    }
}
