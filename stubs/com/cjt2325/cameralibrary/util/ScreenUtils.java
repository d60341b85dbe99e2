// Stand-in for CameraLibrary's util.ScreenUtils (com.cjt2325.cameralibrary): the screen width.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
