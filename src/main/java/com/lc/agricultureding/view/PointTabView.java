/*
 * Three equal-width text tabs are built in the constructor from a fixed label array. A tap
 * restyles the tabs first and then passes the 0-based index to the listener, if one is set. The
 * initial selection of index 0 is styled only and never reported.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * Sort tabs above the points goods ("综合", "销量", "积分"); a tap selects one and reports its
 * index.
 */
public class PointTabView extends LinearLayout {
    private static final String[] TABS = {"综合", "销量", "积分"};
    private OnTabSelectListener listener;

    public PointTabView(Context context) {
        this(context, null);
    }

    public PointTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        for (int i = 0; i < TABS.length; i++) {
            TextView tv = new TextView(context);
            tv.setText(TABS[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(28));
            // Copies the loop index for the lambda; the first tab reports 0 and the third reports
            // 2.
            final int index = i;
            tv.setOnClickListener(v -> {
                select(index);
                if (listener != null) {
                    listener.select(index);
                }
            });
            addView(tv, new LayoutParams(0, scale.getWidthHeight(80), 1));
        }
        // Runs before any listener can be set, so the first tab starts highlighted without a
        // callback.
        select(0);
    }

    private void select(int index) {
        // Walks the children rather than TABS and casts each one to TextView.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            if (i == index) {
                ChangeUtils.setTextColor(tv);
            } else {
                tv.setTextColor(getResources().getColor(R.color.s33));
            }
        }
    }

    public void setListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectListener {
        void select(int index);
    }
}
