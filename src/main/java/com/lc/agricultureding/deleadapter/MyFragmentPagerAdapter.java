package com.lc.agricultureding.deleadapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the flash-sale screen, one fragment per sale period; a page's title is the period's
 * time and state.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> times;
    private final List<String> states;

    public MyFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> times, List<String> states) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.times = times;
        this.states = states;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Each period's fragment has its own id, so a pager rebuilt with new periods makes new pages
     * instead of reusing the old fragments kept under the same position.
     */
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return times.get(position) + " " + states.get(position);
    }
}
