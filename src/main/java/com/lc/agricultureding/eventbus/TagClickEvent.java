/*
 * Empty marker class with no payload; the type alone is the event.
 */
package com.lc.agricultureding.eventbus;

public class TagClickEvent {
    //商品考题点击跟新商品列表和销量排行列表
}
