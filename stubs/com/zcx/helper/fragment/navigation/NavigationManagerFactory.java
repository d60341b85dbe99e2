// Stands in for com.zcx.helper.fragment.navigation.NavigationManagerFactory (the maker's helper library).
package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.FragmentActivity;

public class NavigationManagerFactory {

    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity.getSupportFragmentManager(), containerId);
    }
}
