/*
 * Replaces the flipper's rows in one call. Flipping is stopped and old rows are removed before the
 * new ones are added, and flipping restarts only when at least two rows are present.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical news ticker: shows the given rows one after another, every three seconds.
 */
public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context) {
        super(context);
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViews(List<View> views) {
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            // Views still attached to another parent are skipped, because addView would throw for
            // them.
            if (view.getParent() == null) {
                addView(view);
            }
        }
        setFlipInterval(3000);
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
