/*
 * A countdown view that inflates a three-field layout and fills it from AppCountDown's onTime
 * callback with the day, hour and minute strings.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppCountDown;

public class RefundDetailsTimeView extends AppCountDown {
    private TextView day;
    private TextView hour;
    private TextView min;

    public RefundDetailsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_refund_details_count_down, this);
        day = findViewById(R.id.refund_deayils_day);
        hour = findViewById(R.id.refund_deayils_hour);
        min = findViewById(R.id.refund_deayils_min);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        this.day.setText(day);
        this.hour.setText(hour);
        this.min.setText(min);
    }
}
