/*
 * Carries only an integer type code, which is set once by the constructor.
 */
package com.lc.agricultureding.eventbus;

public class CarCarRefresh {
    public int type;

    public CarCarRefresh(int type) {
        this.type = type;
    }

}
