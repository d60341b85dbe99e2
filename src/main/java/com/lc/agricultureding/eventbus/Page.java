/*
 * Carries a page value as a string, which is set by its constructor.
 */
package com.lc.agricultureding.eventbus;

public class Page {
    public String page;

    public Page(String page) {
        this.page = page;
    }
}
