package com.lc.agricultureding.view.indicator;

import android.view.View;

import java.util.List;

/**
 * The mark under the titles of a CommonNavigator; it follows the pager's scroll.
 */
public interface IPagerIndicator {
    /**
     * The title views, in page order, once they are laid out.
     */
    void onPositionDataProvide(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
