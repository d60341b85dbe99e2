package com.lc.agricultureding.utils;

import android.content.Context;

public class PropertyUtils {

    /**
     * Height of the status bar in px, 0 when unknown.
     */
    public static int getNoticeHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
