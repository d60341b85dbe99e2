package com.lc.agricultureding.eventbus;

/**
 * Has no fields, so it cannot say which activity ended.
 */
public class RushTimeOverEvent {
//秒杀活动结束 , 引发首页和秒杀列表页刷新
}
