// Stands in for com.zcx.helper.view.AppAdaptGrid (the maker's helper library): a GridView as tall as all its rows.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class AppAdaptGrid extends GridView {

    public AppAdaptGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
