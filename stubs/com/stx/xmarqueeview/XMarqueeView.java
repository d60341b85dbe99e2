// Stand-in for XMarqueeView (com.stx.xmarqueeview): a ViewFlipper that shows the adapter's rows a screen at a time, scrolling up.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {

    private int itemCount = 1;
    private boolean singleLine;

    public XMarqueeView(Context context, AttributeSet attrs) {
        // The interval and animations are fixed here, whereas XMarqueeView reads them from its
        // layout attributes.
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /** Rows shown on one screen. */
    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
    }

    /** true: one row a screen. */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        removeAllViews();
        int perScreen = singleLine ? 1 : itemCount;
        int count = adapter.getItemCount();
        for (int start = 0; start < count; start += perScreen) {
            LinearLayout screen = new LinearLayout(getContext());
            screen.setOrientation(LinearLayout.VERTICAL);
            for (int position = start; position < Math.min(start + perScreen, count); position++) {
                View view = adapter.onCreateView(this);
                screen.addView(view);
                adapter.onBindView(screen, view, position);
            }
            addView(screen);
        }
    }
}
