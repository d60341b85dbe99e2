/*
 * Carries one integer type code, which is set by its constructor.
 */
package com.lc.agricultureding.eventbus;

public class GoodCommentType {
    public int type;

    public GoodCommentType(int type) {
        this.type = type;
    }
}
