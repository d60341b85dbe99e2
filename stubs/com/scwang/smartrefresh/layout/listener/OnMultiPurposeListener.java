// Stand-in for SmartRefreshLayout 1.x listener.OnMultiPurposeListener (only its refresh and load-more calls).
package com.scwang.smartrefresh.layout.listener;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
}
