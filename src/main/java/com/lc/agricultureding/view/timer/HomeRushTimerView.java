/*
 * Builds three white digit boxes separated by colons and drives them from a CountDownTimer that
 * ticks every second. setDownTime only stores the length. startDownTimer cancels any running
 * timer, shows the full time at once and starts a new one. On each tick the timer writes the
 * remaining milliseconds into the static TimeCurrent.currentMills; at the end it resets that value
 * and the boxes to zero. The timer is cancelled when the view leaves its window and does not
 * restart on reattach.
 */
package com.lc.agricultureding.view.timer;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.Locale;

/**
 * Flash-sale countdown "hh : mm : ss". setDownTime takes milliseconds; startDownTimer counts down
 * from it, updates TimeCurrent every second and tells the listener when it reaches zero.
 */
public class HomeRushTimerView extends LinearLayout {
    private final TextView hour;
    private final TextView min;
    private final TextView sec;
    private long downTime;
    private CountDownTimer timer;
    private OnCountDownTimerListener listener;

    public HomeRushTimerView(Context context) {
        this(context, null);
    }

    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        hour = box(context);
        colon(context);
        min = box(context);
        colon(context);
        sec = box(context);
        setDefaultText();
    }

    private TextView box(Context context) {
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(22));
        ChangeUtils.setViewBackground(tv);
        // Box size and text size come from the screen-scale helper, with the text size used as
        // pixels.
        addView(tv, new LayoutParams(scale.getWidthHeight(40), scale.getWidthHeight(36)));
        return tv;
    }

    private void colon(Context context) {
        TextView tv = new TextView(context);
        tv.setText(" : ");
        tv.setTextColor(getResources().getColor(R.color.s33));
        addView(tv);
    }

    public void setDefaultText() {
        hour.setText("00");
        min.setText("00");
        sec.setText("00");
    }

    public void setDownTime(int millis) {
        downTime = millis;
    }

    public void setDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /**
     * Restarts the countdown from the last setDownTime. A time of zero or less only shows 00.
     */
    public void startDownTimer() {
        // Cancelling first keeps one timer writing the boxes. Each start counts from the stored
        // length, not from what the previous timer had left.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (downTime <= 0) {
            setDefaultText();
            return;
        }
        timer = new CountDownTimer(downTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time never exceeds the int given to setDownTime, so the cast
                // cannot overflow.
                TimeCurrent.currentMills = (int) millisUntilFinished;
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                TimeCurrent.currentMills = 0;
                setDefaultText();
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        // Shows the starting value before the first tick is delivered, so the boxes do not keep
        // old digits.
        show(downTime);
        timer.start();
    }

    private void show(long millis) {
        // Example: 3,725,000 ms is 3725 s, shown as 01 : 02 : 05. Hours do not wrap at 24, so
        // 90,000 s shows 25 hours.
        long seconds = millis / 1000;
        // A fixed locale keeps the digit format independent of the device's locale.
        hour.setText(String.format(Locale.CHINA, "%02d", seconds / 3600));
        min.setText(String.format(Locale.CHINA, "%02d", seconds % 3600 / 60));
        sec.setText(String.format(Locale.CHINA, "%02d", seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
