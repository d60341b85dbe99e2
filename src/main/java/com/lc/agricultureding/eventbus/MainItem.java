/*
 * Carries one list position, which is set by its constructor.
 */
package com.lc.agricultureding.eventbus;

public class MainItem {
    public int position;

    public MainItem(int position) {
        this.position = position;
    }
}
