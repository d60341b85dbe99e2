/*
 * Carries a type code plus at most one of two style items; each constructor fills a different
 * subset and leaves the others null.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.recycler.item.ShopStyleItem;
import com.lc.agricultureding.recycler.item.ShopStyleSmallItem;

public class NewShopStyle {
    public int type;
    public ShopStyleItem styleItem;
    public ShopStyleSmallItem smallItem;

    /**
     * Leaves both item fields null, so subscribers should check them before use.
     */
    public NewShopStyle(int type) {
        this.type = type;
    }

    public NewShopStyle(int type, ShopStyleItem styleItem) {
        this.type = type;
        this.styleItem = styleItem;
    }

    public NewShopStyle(int type, ShopStyleSmallItem smallItem) {
        this.type = type;
        this.smallItem = smallItem;
    }
}
