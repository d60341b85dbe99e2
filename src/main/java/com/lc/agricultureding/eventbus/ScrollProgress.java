/*
 * Carries an integer progress; the constructor does not set the title item, so it stays null until
 * assigned.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.recycler.item.GoodTitleItem;

public class ScrollProgress {
    public int progress;
    public GoodTitleItem titleItem;

    public ScrollProgress(int progress) {
        this.progress = progress;
    }
}
