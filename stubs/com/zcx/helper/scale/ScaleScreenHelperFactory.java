// Stands in for com.zcx.helper.scale.ScaleScreenHelperFactory (the maker's helper library): design px (@AppInit width) to screen px.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;

public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    public int getWidthHeight(int designPx) {
        return Math.round(designPx * ratio());
    }

    public float getSize(int designPx) {
        AppInit init = init();
        return designPx * ratio() * (init != null ? init.scale() : 1f);
    }

    /** The layouts are in dp, which Android already fits to the screen, so the tree is returned as it is. */
    public View loadViewGroup(ViewGroup viewGroup) {
        return viewGroup;
    }

    /** Values in screen px (callers scale them). */
    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /** Values in screen px (callers scale them). */
    public void loadViewMargin(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /** Caps the view's height at designPx (scaled). */
    public void loadViewMaxHeight(View view, int designPx) {
        final int max = getWidthHeight(designPx);
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (b - t > max) {
                v.post(() -> {
                    v.getLayoutParams().height = max;
                    v.requestLayout();
                });
            }
        });
    }

    private float ratio() {
        AppInit init = init();
        return Resources.getSystem().getDisplayMetrics().widthPixels / (float) (init != null ? init.width() : 720);
    }

    private static AppInit init() {
        return AppApplication.INSTANCE == null ? null : AppApplication.INSTANCE.getClass().getAnnotation(AppInit.class);
    }
}
