/*
 * Applies the app's theme colours to views: text colour, GradientDrawable fill and stroke, plain
 * backgrounds and ImageView colour filters. Most methods read a colour string from
 * BaseApplication.basePreferences and fall back to a resource colour when that string is empty; a
 * non-empty string goes through Color.parseColor, which throws IllegalArgumentException if it is
 * malformed. Every method that casts getBackground() to GradientDrawable needs the view's
 * background to be one, or it throws ClassCastException. Nothing is cached: each call reads the
 * preferences again, so a changed colour shows on the next call.
 */
package com.lc.agricultureding.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.R;

public class ChangeUtils {

    /**
     * Uses the main text colour preference, falling back to R.color.main_color.
     */
    public static void setTextColor(TextView tv) {
        tv.setTextColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                tv.getResources().getColor(R.color.main_color) :
                Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    /**
     * Changes only the fill of the existing shape background, so its corners and stroke stay.
     */
    public static void setViewColor(View tv) {
        ((GradientDrawable) tv.getBackground()).setColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                tv.getResources().getColor(R.color.main_color) :
                Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    /**
     * The colour is an ARGB int, not a resource ID.
     */
    public static void setViewColor(View tv, int color) {
        ((GradientDrawable) tv.getBackground()).setColor(color);
    }

    /**
     * setBackgroundColor swaps a non-colour background for a plain colour drawable, so any shape,
     * corners or stroke are lost, unlike setViewColor.
     */
    public static void setViewBackground(View tv) {
        tv.setBackgroundColor(TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                tv.getResources().getColor(R.color.main_color) :
                Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    public static void setViewBackgroundS(View tv) {
        // Reads the second colour preference rather than the main one, with R.color.f79 as the
        // fallback.
        tv.setBackgroundColor(TextUtils.isEmpty(BaseApplication.basePreferences.getSecondColor()) ?
                tv.getResources().getColor(R.color.f79) :
                Color.parseColor(BaseApplication.basePreferences.getSecondColor()));
    }

    /**
     * Width is in pixels, as GradientDrawable.setStroke takes it.
     */
    public static void setStrokeColor(View viewColor, int Width, int strokeColor) {
        ((GradientDrawable) viewColor.getBackground()).setStroke(Width, strokeColor);
    }

    /**
     * Strokes the shape background in the main colour; the View overload below has the same body.
     */
    public static void setstroke(TextView tv, int Width) {
        ((GradientDrawable) tv.getBackground()).setStroke(Width, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                tv.getResources().getColor(R.color.main_color) :
                Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    public static void setstroke(View tv, int Width) {
        ((GradientDrawable) tv.getBackground()).setStroke(Width, TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                tv.getResources().getColor(R.color.main_color) :
                Color.parseColor(BaseApplication.basePreferences.getMainTextColorString()));
    }

    /**
     * Draws the stroke in the main colour and sets the fill to the fixed R.color.fe.
     */
    public static void setstrokeAndBackground(TextView tv, int widthInPx) {
        ((GradientDrawable) tv.getBackground()).setStroke(widthInPx,
                TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                        tv.getResources().getColor(R.color.main_color) :
                        Color.parseColor(BaseApplication.basePreferences.getMainTextColorString())
        );
        // The fill colour is set on the same GradientDrawable, so the stroke is kept.
        ((GradientDrawable) tv.getBackground()).setColor(tv.getResources().getColor(R.color.fe));
    }

    public static void setImageColor(ImageView iv, int color) {
        // setColorFilter(int) tints with PorterDuff SRC_ATOP, so opaque pixels take the colour and
        // transparent ones stay transparent.
        iv.setColorFilter(color);
    }

    public static void setImageColorNew(ImageView iv, int color) {
        // Here color is a colour resource ID that is resolved first, not an ARGB value.
        iv.setColorFilter(iv.getResources().getColor(color));
    }

    public static void setImageColor(ImageView iv) {
        // Uses the image colour preference rather than the main text colour, with main_color as
        // the fallback.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            iv.setColorFilter(iv.getContext().getResources().getColor(R.color.main_color));
        } else {
            iv.setColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()));
        }
    }

    public static void setImageColor(ImageView iv, PorterDuff.Mode mode) {
        // Unlike the one-argument overload, an empty preference leaves any current filter
        // untouched.
        if (TextUtils.isEmpty(BaseApplication.basePreferences.getImageColor())) {
            return;
        }
        iv.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.basePreferences.getImageColor()), mode));
    }

    /**
     * Same body as setImageColor(ImageView, int).
     */
    public static void setImageColorGray(ImageView iv, int color) {
        iv.setColorFilter(color);
    }

    /**
     * Same body as setImageColorNew: color is a resource ID.
     */
    public static void setImageColorGrayNew(ImageView iv, int color) {
        iv.setColorFilter(iv.getResources().getColor(color));
    }

    public static void setImageColorDefeault(ImageView iv) {
        // Always a fixed mid-grey, whatever the preferences hold.
        iv.setColorFilter(Color.parseColor("#666666"));
    }

    /**
     * View overload of setstrokeAndBackground with the same stroke and fill.
     */
    public static void setstrokeAndBackground(View tv, int widthInPx) {
        ((GradientDrawable) tv.getBackground()).setStroke(widthInPx,
                TextUtils.isEmpty(BaseApplication.basePreferences.getMainTextColorString()) ?
                        tv.getResources().getColor(R.color.main_color) :
                        Color.parseColor(BaseApplication.basePreferences.getMainTextColorString())
        );
        ((GradientDrawable) tv.getBackground()).setColor(tv.getResources().getColor(R.color.fe));
    }

    public static void setImageColorNull(ImageView iv) {
        // A null filter removes any tint applied by the methods above.
        iv.setColorFilter(null);
    }
}
