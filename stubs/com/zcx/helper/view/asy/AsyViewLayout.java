// Stands in for com.zcx.helper.view.asy.AsyViewLayout (the maker's helper library): base of the empty-state view, and its content.
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout extends FrameLayout {

    /** What an empty list shows: list holds an image resource, then a string resource. */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
