/*
 * Pages through a list of prebuilt views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns that same view as the page key. isViewFromObject then
 * matches pages by identity, and destroyItem removes the view again. A null list gives zero pages.
 */
package com.lc.agricultureding.deleadapter.home_multiple_new;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public ViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the list after removal, so the same instance is added back when its
        // page is shown again.
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }
}
