package com.lc.agricultureding.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ImageUtils {

    /**
     * Draws the view as it is laid out now into a new bitmap.
     */
    public static Bitmap getBitmapFromView(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
