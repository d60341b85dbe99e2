package com.lc.agricultureding.adapter;

import android.content.Context;

import com.zcx.helper.adapter.AppHolderAdapter;

/**
 * Spec groups of a product, one row per group. The row holder calls onSelected after the user
 * picks a value, so the owner can rebuild the chosen spec.
 */
public abstract class GoodAttributeAdapter<T, VH extends AppHolderAdapter.ViewHolder<T>> extends AppHolderAdapter<T, VH> {

    public GoodAttributeAdapter(Context context) {
        super(context);
    }

    public abstract void onSelected();
}
