/*
 * Builds the stepper's three cells in code and keeps the displayed number only as text. Each tap
 * parses that text and passes it to addNum or delNum. The view never changes the number itself, so
 * the owner must call setNumber afterwards. setOnDelClickNull and setOnDelClickListener switch the
 * minus cell off and on, greying it and removing its listener or restoring both.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Quantity stepper "－ n ＋". The buttons only report the current number to the callback, which
 * decides the new number and sets it; "－" can be switched off at the lower bound.
 */
public class CalculateView extends LinearLayout {
    private final TextView del;
    private final TextView number;
    /**
     * May be null, in which case taps on either button do nothing.
     */
    private OnCalculateCallBack onCalculateCallBack;
    private int maxNumber;
    private int minNumber;

    public CalculateView(Context context) {
        this(context, null);
    }

    public CalculateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        del = cell(context, "－", 56);
        // Starts at 1 until setNumber is called.
        number = cell(context, "1", 80);
        TextView add = cell(context, "＋", 56);
        add.setOnClickListener(v -> {
            if (onCalculateCallBack != null) {
                onCalculateCallBack.addNum(current());
            }
        });
        // The minus cell starts enabled.
        setOnDelClickListener();
    }

    private TextView cell(Context context, String text, int width) {
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(getResources().getColor(R.color.s33));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(28));
        tv.setBackgroundColor(Color.parseColor("#F5F5F5"));
        LayoutParams params = new LayoutParams(scale.getWidthHeight(width), scale.getWidthHeight(56));
        // Each cell, the first included, gets a 4-unit left gap.
        params.leftMargin = scale.getWidthHeight(4);
        addView(tv, params);
        return tv;
    }

    /**
     * Text that is not an integer, such as empty or "1.5", is reported as 0; " 3 " is trimmed by
     * getNubmer and gives 3.
     */
    private int current() {
        try {
            return Integer.parseInt(getNubmer());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getNubmer() {
        return number.getText().toString().trim();
    }

    public void setNumber(String value) {
        number.setText(value);
    }

    /**
     * Stores the bounds the caller works with; the caller enforces them in its callback.
     */
    public void setMaxNumber(int maxNumber, int minNumber) {
        this.maxNumber = maxNumber;
        this.minNumber = minNumber;
    }

    public void setOnDelClickListener() {
        del.setTextColor(getResources().getColor(R.color.s33));
        // Setting the listener again replaces the earlier one, so calling this twice still sends
        // one delNum per tap.
        del.setOnClickListener(v -> {
            if (onCalculateCallBack != null) {
                onCalculateCallBack.delNum(current());
            }
        });
    }

    /**
     * Greys the minus cell and drops its listener, so taps on it reach no callback until
     * setOnDelClickListener is called again.
     */
    public void setOnDelClickNull() {
        del.setTextColor(getResources().getColor(R.color.ae));
        del.setOnClickListener(null);
    }

    public void setOnCalculateCallBack(OnCalculateCallBack onCalculateCallBack) {
        this.onCalculateCallBack = onCalculateCallBack;
    }

    public interface OnCalculateCallBack {
        void addNum(int num);

        void delNum(int num);
    }
}
