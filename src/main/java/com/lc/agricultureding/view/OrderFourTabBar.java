/*
 * Builds a row of equal-width tabs from string labels, each a title above an underline, and keeps
 * the titles and lines in two parallel lists indexed by tab. initTab fills those lists and must
 * run before refreshTab or select have anything to act on. setOnClick is the single selection path
 * shared by taps and callers; it restyles before notifying the callback.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.agricultureding.R;
import com.lc.agricultureding.utils.ChangeUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of status tabs with an underline under the selected one. Tapping tab n (1-based) selects it
 * and calls onClickn of the callback.
 */
public class OrderFourTabBar extends LinearLayout {
    /**
     * titles.get(i) and lines.get(i) belong to tab i + 1. Both lists are cleared and refilled
     * together in initTab, so their sizes stay equal, which select relies on.
     */
    private final List<TextView> titles = new ArrayList<>();
    private final List<View> lines = new ArrayList<>();
    /**
     * May be null; setOnClick then only restyles.
     */
    private OnOrderFunctionCallBack onOrderFunctionCallBack;

    public OrderFourTabBar(Context context) {
        this(context, null);
    }

    public OrderFourTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Builds one tab per label and marks the first one, without calling the callback.
     *
     * @param last index of the last label (callers pass list.size() - 1)
     */
    public void initTab(List<String> list, int last) {
        ScaleScreenHelperFactory scale = ScaleScreenHelperFactory.getInstance();
        // Clearing the views and both lists first lets initTab run again without leaving stale
        // tabs behind.
        removeAllViews();
        titles.clear();
        lines.clear();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale.getSize(28));
            title.setText(list.get(i));
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, scale.getWidthHeight(84)));
            View line = new View(getContext());
            ChangeUtils.setViewBackground(line);
            tab.addView(line, new LayoutParams(scale.getWidthHeight(60), scale.getWidthHeight(4)));
            // Captured per iteration as a 1-based number; with three labels the tabs report 1, 2
            // and 3.
            final int position = i + 1;
            tab.setOnClickListener(v -> setOnClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            titles.add(title);
            lines.add(line);
        }
        // With an empty list select finds no tabs, so nothing is marked.
        select(1);
    }

    /**
     * Relabels the existing tabs, e.g. with new counts.
     */
    public void refreshTab(List<String> list) {
        // Stops at the shorter of the two lists: extra labels are ignored, and tabs without a new
        // label keep their text.
        for (int i = 0; i < list.size() && i < titles.size(); i++) {
            titles.get(i).setText(list.get(i));
        }
    }

    /**
     * Selects tab position (1-based) and calls the matching callback method.
     */
    public void setOnClick(int position) {
        select(position);
        if (onOrderFunctionCallBack == null) {
            return;
        }
        // Only positions 1 to 6 reach a callback method. Any other position, such as 0 or 7, just
        // updates the styling, and 0 unmarks every tab.
        switch (position) {
            case 1:
                onOrderFunctionCallBack.onClick1();
                break;
            case 2:
                onOrderFunctionCallBack.onClick2();
                break;
            case 3:
                onOrderFunctionCallBack.onClick3();
                break;
            case 4:
                onOrderFunctionCallBack.onClick4();
                break;
            case 5:
                onOrderFunctionCallBack.onClick5();
                break;
            case 6:
                onOrderFunctionCallBack.onClick6();
                break;
            default:
                break;
        }
    }

    private void select(int position) {
        for (int i = 0; i < titles.size(); i++) {
            // Converts the 1-based position to a list index; a position outside 1 to size leaves
            // every tab unselected.
            boolean selected = i == position - 1;
            if (selected) {
                ChangeUtils.setTextColor(titles.get(i));
            } else {
                titles.get(i).setTextColor(getResources().getColor(R.color.s33));
            }
            // INVISIBLE rather than GONE keeps the underline's space, so a tab's height does not
            // change with selection.
            lines.get(i).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
    }

    public void setOnOrderFunctionCallBack(OnOrderFunctionCallBack onOrderFunctionCallBack) {
        this.onOrderFunctionCallBack = onOrderFunctionCallBack;
    }

    public interface OnOrderFunctionCallBack {
        void onClick1();

        void onClick2();

        void onClick3();

        void onClick4();

        void onClick5();

        void onClick6();
    }
}
