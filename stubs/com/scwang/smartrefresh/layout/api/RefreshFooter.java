// Stand-in for SmartRefreshLayout 1.x api.RefreshFooter: the 1.x name of the served 2.x kernel's RefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
