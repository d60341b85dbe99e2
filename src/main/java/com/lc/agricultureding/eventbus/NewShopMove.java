/*
 * Carries one boolean flag named type, which is set by its constructor.
 */
package com.lc.agricultureding.eventbus;

public class NewShopMove {
    public NewShopMove(boolean type) {
        this.type = type;
    }

    public boolean type;
}
