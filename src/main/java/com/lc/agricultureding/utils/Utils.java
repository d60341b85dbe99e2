package com.lc.agricultureding.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * False for a click less than 500 ms after the last accepted one.
     */
    public static boolean notFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * Before a permission is asked for, tells the user what it is used for; nothing when it is
     * already granted.
     */
    public static void showNotification(Context context, String message, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showNotification(Context context, String permission) {
        showNotification(context, "为了正常使用该功能，需要您授予相应的权限", permission);
    }

    public static String contact(String first, String second) {
        return first + second;
    }

    /**
     * Two decimals, e.g. "1.234" gives "1.23"; empty or unreadable gives "0.00".
     */
    public static String money2points(String value) {
        try {
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }
}
