/*
 * Empty marker class; posting it passes no values, only the event type.
 */
package com.lc.agricultureding.eventbus;

public class LotteryEvent {
    //抽奖刷新界面
}
