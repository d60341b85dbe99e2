// Stands in for com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack (the maker's helper library).
package com.zcx.helper.fragment.navigation;

public interface OnNavigationChangeCallBack {
    /** fragment: the one now shown; which: its index in the order it was added. */
    void onNavigationChange(Object fragment, int which);
}
