/*
 * Empty marker class; the type alone signals the event to subscribers.
 */
package com.lc.agricultureding.eventbus;

public class GoodsVideoEvent {
    //只展示商品视频
}
