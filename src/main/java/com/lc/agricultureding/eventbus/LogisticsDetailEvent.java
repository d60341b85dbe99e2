/*
 * Empty marker class; its type alone carries the event, with no data.
 */
package com.lc.agricultureding.eventbus;

public class LogisticsDetailEvent {
    //主要去刷新物流详情界面
}
