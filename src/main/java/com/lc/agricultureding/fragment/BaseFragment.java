package com.lc.agricultureding.fragment;

import com.zcx.helper.fragment.AppV4Fragment;

/**
 * Base of lazily loaded fragments: onFragmentFirstVisible runs the first time the fragment is
 * resumed while shown (ViewPager hint and show/hide both count), and onFragmentVisibleChange
 * reports every change of that state. A recreated view starts over.
 */
public abstract class BaseFragment extends AppV4Fragment {

    private boolean firstVisible = true;
    private boolean visible;

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden && getUserVisibleHint());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstVisible = true;
    }

    private void dispatchVisible(boolean isVisible) {
        if (isVisible == visible) {
            return;
        }
        visible = isVisible;
        if (isVisible && firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(isVisible);
    }
}
