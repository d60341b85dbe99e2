/*
 * Builds horizontal LinearLayoutManagers for RecyclerViews, with the first item at the start.
 */
package com.lc.agricultureding.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagerUtils {

    public static LinearLayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
