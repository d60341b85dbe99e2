/*
 * Empty marker class with no fields; the type alone is the signal.
 */
package com.lc.agricultureding.eventbus;

public class ProfitMonth {
    //主要去刷新没一页的统计功能
}
