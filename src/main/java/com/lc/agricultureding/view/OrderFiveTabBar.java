package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Status tab row of the coupon and red-packet lists. Unlike OrderFourTabBar, building the tabs
 * also selects the first one through the callback, which makes the screen load its first list.
 */
public class OrderFiveTabBar extends OrderFourTabBar {

    public OrderFiveTabBar(Context context) {
        super(context);
    }

    public OrderFiveTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initTab(List<String> list, int last) {
        super.initTab(list, last);
        setOnClick(1);
    }
}
