/*
 * Feeds a ViewPager from a fixed list of fragments. The page count comes from that list alone, and
 * each page's title is looked up at the same position in the titles array.
 */
package com.lc.agricultureding.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zcx.helper.fragment.AppV4Fragment;

import java.util.List;

/**
 * One page per fragment, titled by the entry of titles at the same index.
 */
public class ItemTitlePagerAdapter extends FragmentPagerAdapter {

    /**
     * The field keeps the caller's list itself, not a copy, so later changes the caller makes to
     * that list show up in getCount and getItem.
     */
    private List<AppV4Fragment> fragments;
    private String[] titles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<AppV4Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or asking for the title of a later
        // page throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
