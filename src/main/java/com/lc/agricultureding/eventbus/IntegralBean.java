/*
 * Carries an integer type code together with a keywords string, set by one constructor.
 */
package com.lc.agricultureding.eventbus;

public class IntegralBean {
    public int type;
    public String keywords;

    public IntegralBean(int type, String keywords) {
        this.type = type;
        this.keywords = keywords;
    }
}
