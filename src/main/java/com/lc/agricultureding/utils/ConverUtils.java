/*
 * Sizes views and text from design values. Width and height are halved, treated as dp and
 * converted to pixels with the display density. Status-bar height is applied as raw pixels, and
 * text size is set either in pixels scaled by density or in sp taken as half the value.
 */
package com.lc.agricultureding.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConverUtils {
    public static void setViewWidth(Context context, View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: width 100 becomes 50 dp, which at density 3.0 is 150 px, and the cast drops any
        // fraction.
        int mWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                width / 2.0f,
                context.getResources().getDisplayMetrics());
        // getLayoutParams is null until the view has layout params, for example before it is added
        // to a parent, and this line would then throw.
        params.width = mWidth;
        view.setLayoutParams(params);

    }
    public static void setViewHeight(Context context,View view ,int height){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int mHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                height / 2.0f,
                context.getResources().getDisplayMetrics());
        params.height = mHeight;
        view.setLayoutParams(params);
    }

    public static void setStatusBarHeight(View view , int height){
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The height is used as pixels without conversion.
        params.height = height;
        view.setLayoutParams(params);
    }

    //设置字体大小
    public static void setTextSizePX(Context context,TextView tv, float height){
        final float scale = context.getResources().getDisplayMetrics().density;
        // setTextSize is given px: height × density rounded down after adding 0.5: 14 at
        // density 3.0 gives 42.5, so 42 px.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int)(height*scale+0.5f));
    }

    public static void setTextSizeDP(Context context,TextView tv, float height){
        // setTextSize(float) takes sp, and the int cast truncates: 28 gives 14 sp and 27 gives 13
        // sp.
        tv.setTextSize((int)(height / 2));
    }

}
