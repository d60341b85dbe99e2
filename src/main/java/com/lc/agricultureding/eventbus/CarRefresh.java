/*
 * Carries a single integer type code, which subscribers can branch on.
 */
package com.lc.agricultureding.eventbus;

public class CarRefresh {
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }

}
