/*
 * Lays out the adapter's titles side by side in equal widths and stacks the adapter's indicator
 * over them. MagicIndicator forwards the pager's callbacks to the package-private onPageScrolled
 * and onPageSelected. Scroll callbacks move the indicator, and selection callbacks recolour the
 * titles through IPagerTitleView. The selected index is kept, so a later setAdapter or layout pass
 * restores the same state.
 */
package com.lc.agricultureding.view.indicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Titles spread evenly across the width, with the adapter's indicator drawn over them. Taps on
 * the titles are left to the screen (through getTitleContainer).
 */
public class CommonNavigator extends FrameLayout {
    private final LinearLayout titleContainer;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        if (indicator != null) {
            // The old indicator is removed before the adapter supplies a new one, so repeated
            // calls leave a single indicator on top.
            removeView((View) indicator);
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            // Width 0 with weight 1 gives each title an equal share. Each title view must also
            // implement IPagerTitleView, because onPageSelected casts to it.
            titleContainer.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) {
            addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Re-applies the stored selection to the new titles, or index 0 if nothing was selected
        // yet.
        onPageSelected(selected);
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            List<View> titles = new ArrayList<>();
            for (int i = 0; i < titleContainer.getChildCount(); i++) {
                titles.add(titleContainer.getChildAt(i));
            }
            // Title positions exist only after layout, so the indicator receives them here. It is
            // then placed on the selected page with no offset, which also corrects it after a
            // resize.
            indicator.onPositionDataProvide(titles);
            indicator.onPageScrolled(selected, 0, 0);
        }
    }

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    void onPageSelected(int position) {
        selected = position;
        // Before an adapter is set, only the index is remembered.
        if (adapter == null) {
            return;
        }
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }
}
