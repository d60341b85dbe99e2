// Stands in for com.zcx.helper.fragment.navigation.NavigationManager (the maker's helper library): switches fragments in one container.
package com.zcx.helper.fragment.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class NavigationManager {

    private final FragmentManager manager;
    private final int containerId;
    private final List<Fragment> fragments = new ArrayList<>();
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    /** Creates each fragment (no-arg constructor) and adds it hidden; its index is its position here. */
    public void addFragment(Class<?>... classes) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (Class<?> cls : classes) {
            Fragment fragment;
            try {
                fragment = (Fragment) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(cls.getName(), e);
            }
            fragments.add(fragment);
            transaction.add(containerId, fragment).hide(fragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    public void show(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNowAllowingStateLoss();
        if (callBack != null) {
            callBack.onNavigationChange(fragments.get(index), index);
        }
    }

    public void show(Class<?> cls) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass().equals(cls)) {
                show(i);
                return;
            }
        }
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack onNavigationChangeCallBack) {
        callBack = onNavigationChangeCallBack;
    }
}
