/*
 * Both touch hooks of NestedScrollView are gated on one flag. Callers can change it at any time
 * through setNeedScroll, and the next event reads the new value.
 */
package com.lc.agricultureding.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that scrolls only while needScroll is true; otherwise touches go to its child.
 */
public class JudgeNestedScrollView extends NestedScrollView {
    private boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is false the superclass is never consulted, so it sees no event and cannot
        // begin a drag from it.
        return needScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on a down event also means this view claims none of that gesture's later
        // events.
        return needScroll && super.onTouchEvent(ev);
    }
}
