/*
 * An image view whose measured height follows the drawable's aspect ratio at the given width,
 * capped at one and a half times the width.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);

            // Height-to-width ratio; for example a 400 by 600 drawable gives 1.5 and a 400 by 800
            // one gives 2.
            float test = (float) d.getIntrinsicHeight() / d.getIntrinsicWidth();

            if (test <= 1.5) {
                // With width 300 and ratio 1.5 this gives ceil(450) = 450.
                int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() /
                        (float) d.getIntrinsicWidth());

                setMeasuredDimension(width, height);
            } else {
                setScaleType(ScaleType.CENTER_CROP);
                // Taller images are capped: width 300 with ratio 2 still gives height 450, and
                // CENTER_CROP fills that box by cropping instead of squashing.
                setMeasuredDimension(width, (int) Math.ceil((float) width * 1.5));
            }


            Log.i("i", "onMeasure: test" + test);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
