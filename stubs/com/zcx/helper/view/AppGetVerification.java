// Stands in for com.zcx.helper.view.AppGetVerification (the maker's helper library): the "get code" text that counts down once a code was sent.
package com.zcx.helper.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppGetVerification extends AppCompatTextView {

    private CountDownTimer timer;
    private CharSequence text;

    public AppGetVerification(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Disabled for 60 s showing the seconds left, then its text and clicks come back. */
    public void startCountDown() {
        if (timer != null) {
            timer.cancel();
        } else {
            text = getText();
        }
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                setText(text);
                setEnabled(true);
            }
        }.start();
    }
}
