// Stand-in for SmartRefreshLayout 1.x api.RefreshHeader: the 1.x name of the served 2.x kernel's RefreshHeader.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
