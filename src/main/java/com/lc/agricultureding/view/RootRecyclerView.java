/*
 * A RecyclerView that pauses image loading while the list moves and is stricter about taking over
 * touch gestures. On a move it intercepts only when the drag along an axis the layout manager can
 * scroll passes the touch slop and is not outweighed by the other axis, so child views keep
 * gestures meant for them. The down events record the pointer and start point that the move check
 * measures from, and setScrollingTouchSlop keeps the local threshold in step.
 */
package com.lc.agricultureding.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zcx.helper.glide.GlideLoader;

public class RootRecyclerView extends RecyclerView {

    private static final int INVALID_POINTER = -1;

    private int mScrollPointerId = INVALID_POINTER;//触摸id
    private int mInitialTouchX;
    private int mInitialTouchY;

    private boolean sIsScrolling = false;
    private int mTouchSlop;

    public RootRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RootRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RootRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // All constructors chain here, so fixed size, no nested scrolling and a 20-item view cache
        // apply to every instance.
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
        setItemViewCacheSize(20);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                // The flag records that requests were paused, so the idle case resumes Glide only
                // after an actual drag or fling.
                sIsScrolling = true;
                Glide.with(getContext()).pauseRequests();
                break;

            case RecyclerView.SCROLL_STATE_IDLE:
                if (sIsScrolling) {
                    Glide.with(getContext()).resumeRequests();
                }
                sIsScrolling = false;
                break;
        }
        // Separately from the Glide calls above, GlideLoader is resumed on idle and stopped in
        // both moving states.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            GlideLoader.getInstance().resume(getContext());
        } else {
            GlideLoader.getInstance().stop(getContext());
        }
    }

    /**
     * 设置滚动敏感度 SCROLL_TOUCH_SLOP_DEFAULT
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        // RecyclerView keeps its own slop private, so this copy is updated to match; an unknown
        // constant leaves the previous value.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before the int cast rounds the non-negative coordinate to the nearest
                // pixel.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A second finger becomes the tracked pointer and restarts the measurement from
                // its position.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // If the tracked pointer is no longer in the event, the list does not intercept.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    // 判断你是在滑动上面的触发事件 是x还是y
                    boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    boolean startScroll = false;
                    // Example in a vertical-only list with slop 8: dx 30 and dy 10 give dxOk false
                    // since that axis cannot scroll, and dyOk false since 10 is less than 30, so
                    // the move goes to the child.
                    boolean dxOk = canScrollHorizontally && Math.abs(dx) > mTouchSlop &&
                            (Math.abs(dx) >= Math.abs(dy) || canScrollVertically);
                    boolean dyOk = canScrollVertically && Math.abs(dy) > mTouchSlop &&
                            (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally);
                    if (dxOk || dyOk) {
                        // 如果 可以滑动
                        startScroll = true;
                    }
                    // super runs only when startScroll is true, because && stops at false; once
                    // already dragging, every move goes straight to super.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }

            default:
                return super.onInterceptTouchEvent(e);
        }
    }

}
