/*
 * Carries one integer type code, which is passed in through the constructor.
 */
package com.lc.agricultureding.eventbus;

public class CollactionItem {
    public int type;

    public CollactionItem(int type) {
        this.type = type;
    }

}
