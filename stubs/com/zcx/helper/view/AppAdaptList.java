// Stands in for com.zcx.helper.view.AppAdaptList (the maker's helper library): a ListView as tall as all its rows.
package com.zcx.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AppAdaptList extends ListView {

    public AppAdaptList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
