/*
 * Draws a countdown in four text boxes. The constructor inflates the layout into this view and
 * looks up each box once. The countdown base class then calls onTime, which writes the four
 * strings it receives straight into them.
 */
package com.lc.agricultureding.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.zcx.helper.view.AppCountDown;

/**
 * Countdown shown as day, hour, minute and second boxes.
 */
public class CountDownFourView extends AppCountDown {
    private TextView day;
    private TextView hour;
    private TextView min;
    private TextView sec;

    /**
     * Only the attribute-set constructor exists, so the view can be inflated from XML but not
     * built from code with just a Context.
     */
    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_four, this);
        day = findViewById(R.id.count_down_four_day);
        hour = findViewById(R.id.count_down_four_hour);
        min = findViewById(R.id.count_down_four_min);
        sec = findViewById(R.id.count_down_four_sec);
    }

    /**
     * Each part is shown exactly as passed in; no padding or formatting happens here.
     */
    @Override
    public void onTime(String day, String hour, String min, String sec) {
        this.day.setText(day);
        this.hour.setText(hour);
        this.min.setText(min);
        this.sec.setText(sec);
    }
}
