package com.lc.agricultureding.view.indicator;

/**
 * A title of a CommonNavigator, told when its page becomes selected or not.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
