package com.lc.agricultureding.utils;

import android.os.SystemClock;

public class CallKitUtils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500);
    }

    /**
     * True when the previous accepted click was less than interval ms ago.
     */
    public static boolean isFastDoubleClick(int interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
