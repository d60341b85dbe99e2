package com.lc.agricultureding.view.helper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the main tabs' fragments in one container: all are added at once (hidden), and show(i)
 * shows the i-th and hides the others.
 */
public class EV4FragmentManager {
    private final int containerId;
    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Reuses the fragment kept under the class name, else creates the class through its
     * no-argument constructor, in order; the index is the tab position.
     */
    public void addFragment(Class[] classes) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Class cls : classes) {
            try {
                Fragment fragment = fragmentManager.findFragmentByTag(cls.getName());
                if (fragment == null) {
                    fragment = (Fragment) cls.newInstance();
                    transaction.add(containerId, fragment, cls.getName());
                }
                fragments.add(fragment);
                transaction.hide(fragment);
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + cls.getName(), e);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void show(int index) {
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
