/*
 * Carries a type code, a page number and a SmartRefreshLayout reference, all set by one
 * constructor.
 */
package com.lc.agricultureding.eventbus;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewShopEvent {
    public int type; //0 刷新数据 1加载更多
    public int page;
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * The arguments are in a different order from the fields: the layout comes before the page.
     */
    public NewShopEvent(int type, SmartRefreshLayout smartRefreshLayout, int page) {
        this.type = type;
        this.smartRefreshLayout = smartRefreshLayout;
        this.page = page;
    }
}
