/*
 * Carries one boolean visibility flag, which is set by its constructor.
 */
package com.lc.agricultureding.eventbus;

public class FragmentB {
    public boolean isShow;

    public FragmentB(boolean isShow) {
        this.isShow = isShow;
    }

}
