/*
 * Shows a horizontal carousel of pages built by a MYHolderCreator, with a row of dots at the
 * bottom marking the current page. When looping, setPages installs an adapter whose count is
 * multiplied, so the ViewPager works on virtual positions. real() folds those back to data indexes
 * before they reach holders, dots or the listeners added through addPageChangeListener. The turn
 * runnable is posted on a main-thread handler by start() and advances one page per delay. It
 * reposts itself until auto-turning is switched off, fewer than two pages remain, or the view
 * leaves its window. Dots stay blank until setIndicatorRes supplies non-zero resources.
 */
package com.lc.agricultureding.view.homebanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: pages made by a MYHolderCreator, dot indicator at the bottom, optional endless
 * looping and automatic page turns. Page listeners get the real page index.
 */
public class HomeBannerView extends RelativeLayout {
    /**
     * Multiplier for the adapter's count when looping. With 4 pages the pager has 4000 virtual
     * positions and starts at 2000, leaving about 2000 swipes in either direction.
     */
    private static final int LOOP_COUNT = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<ViewPager.OnPageChangeListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<?> datas = new ArrayList<>();
    private MYHolderCreator<?> creator;
    private View.OnClickListener clickListener;
    private boolean canLoop = true;
    private boolean isCanAutoLoop = true;
    private int delayedTime = 3000;
    private int selectedRes;
    private int unselectedRes;
    private int[] indicatorPadding = new int[4];

    /**
     * Moves one page forward with animation, then schedules itself again after delayedTime.
     * Without looping it wraps from the last page to 0: with 3 pages, item 2 gives next 3, which
     * is not below 3, so it jumps to 0. When the check fails it returns without reposting, and
     * only start() resumes it.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (isCanAutoLoop && size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(canLoop || next < size() ? next : 0, true);
                handler.postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is added first and the dot row second, so the dots draw over the bottom of the
        // pages.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        // Margin in raw pixels, not scaled by density.
        params.bottomMargin = 16;
        addView(indicator, params);
        // The one listener registered on the pager. It folds every position through real() before
        // forwarding, so callers never see virtual positions such as 2001.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrolled(real(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(real(position));
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageSelected(real(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener l : listeners) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * @param datas    one entry per page
     * @param creator  makes the page holders
     * @param type     page style of the caller (both styles show full-width pages)
     * @param canLoop  whether the pages loop endlessly
     * @param listener tap on any page, or null when the pages handle taps themselves
     */
    public <VH extends MYViewHolder> void setPages(List<?> datas, MYHolderCreator<VH> creator, int type, boolean canLoop, View.OnClickListener listener) {
        // A null list becomes an empty one. With no entries the adapter reports 0 items and no
        // dots are built.
        this.datas = datas == null ? new ArrayList<>() : datas;
        this.creator = creator;
        this.clickListener = listener;
        this.canLoop = canLoop;
        // A new adapter is made on each call, so every page is recreated; setCanLoop relies on
        // this to switch looping.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The field is read on each call. Looping applies only with two or more entries,
                // so a single page is never multiplied.
                return HomeBannerView.this.canLoop && size() > 1 ? size() * LOOP_COUNT : size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh holder is made for every instantiated page. It binds the entry at the
                // folded index: position 2001 with 4 entries binds entry 1.
                MYViewHolder holder = HomeBannerView.this.creator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), real(position), HomeBannerView.this.datas.get(real(position)));
                // Uses the listener given to this call. When it is null, the page keeps whatever
                // click handling its holder set up.
                if (listener != null) {
                    view.setOnClickListener(listener);
                }
                container.addView(view);
                // The page view itself is the key object, which is why isViewFromObject compares
                // by identity and destroyItem casts it back to a View.
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // When looping, jumps without animation to the middle of the range, a multiple of the
        // entry count, so the first entry shows. For example, 3 entries give 3 * 1000 / 2 = 1500,
        // and 1500 % 3 = 0.
        viewPager.setCurrentItem(this.canLoop && size() > 1 ? size() * LOOP_COUNT / 2 : 0, false);
        buildIndicator();
    }

    private int size() {
        return datas.size();
    }

    private int real(int position) {
        // With no entries, position % 0 would throw ArithmeticException, so 0 is returned.
        return size() == 0 ? 0 : position % size();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (size() < 2) {
            return;
        }
        for (int i = 0; i < size(); i++) {
            ImageView dot = new ImageView(getContext());
            // Padding is applied only when a dot is created, which is why setIndicatorPadding
            // rebuilds the whole row.
            dot.setPadding(indicatorPadding[0], indicatorPadding[1], indicatorPadding[2], indicatorPadding[3]);
            indicator.addView(dot);
        }
        showIndicator(real(viewPager.getCurrentItem()));
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == position ? selectedRes : unselectedRes;
            // A resource of 0 means none was set, so that dot keeps its current image, or none.
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setIndicatorRes(int selectedRes, int unselectedRes) {
        this.selectedRes = selectedRes;
        this.unselectedRes = unselectedRes;
        showIndicator(real(viewPager.getCurrentItem()));
    }

    /**
     * Padding around each dot, in px.
     */
    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicatorPadding = new int[]{left, top, right, bottom};
        buildIndicator();
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayedTime(int delayedTime) {
        // Not applied to a turn already posted; the new delay counts from the next repost.
        this.delayedTime = delayedTime;
    }

    /**
     * Turns endless looping off or on; with it off the pages stop at the last one.
     */
    public void setCanLoop(boolean canLoop) {
        // When pages exist and the value changes, setPages rebuilds them and resets the position
        // to the start. The page style is not stored, so 0 is passed.
        if (this.canLoop != canLoop && creator != null) {
            setPages(datas, creator, 0, canLoop, clickListener);
        }
        // Also records the value before any pages are set. A later setPages call replaces it with
        // its own canLoop argument.
        this.canLoop = canLoop;
    }

    public void setIsCanAutoLoop(boolean isCanAutoLoop) {
        this.isCanAutoLoop = isCanAutoLoop;
        // Turning auto-turning on only sets the flag; start() must be called to post the runnable.
        if (!isCanAutoLoop) {
            handler.removeCallbacks(turn);
        }
    }

    /**
     * Starts the automatic page turns.
     */
    public void start() {
        // Removing first keeps a single chain queued. Two calls would otherwise queue two
        // self-reposting runnables and halve the interval.
        handler.removeCallbacks(turn);
        if (isCanAutoLoop) {
            handler.postDelayed(turn, delayedTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A later reattach does not restart the turns without another start().
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
