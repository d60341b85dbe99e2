// Stands in for com.zcx.helper.view.AppCountDown (the maker's helper library): base of the views that show a CountDownService timer.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zcx.helper.service.CountDownService;

import java.util.Locale;

public abstract class AppCountDown extends LinearLayout {

    private String tag;
    private CountDownService service;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = service.remaining(tag);
            long s = (left + 999) / 1000;
            onTime(two(s / 86400), two(s / 3600 % 24), two(s / 60 % 60), two(s % 60));
            if (left > 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The time left, each part zero-padded to two digits; called every second while the timer runs. */
    public abstract void onTime(String day, String hour, String min, String sec);

    /** Shows the CountDownService timer of that tag. */
    public void setTimerTag(String timerTag) {
        tag = timerTag;
        CountDownService.StartService(countDownService -> {
            service = countDownService;
            removeCallbacks(tick);
            tick.run();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (service != null) {
            removeCallbacks(tick);
            tick.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    private static String two(long value) {
        return String.format(Locale.US, "%02d", value);
    }
}
