/*
 * Empty marker class; its type alone signals a timed refresh.
 */
package com.lc.agricultureding.eventbus;

public class TimerRefreshEvent {
    //主要定时的去刷新我的数据
}
