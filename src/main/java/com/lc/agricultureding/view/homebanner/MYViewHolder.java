package com.lc.agricultureding.view.homebanner;

import android.content.Context;
import android.view.View;

/**
 * One page of a HomeBannerView: makes the page view once, then binds the entry at a position.
 */
public interface MYViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
