/*
 * Empty marker class; posting an instance carries nothing beyond its type.
 */
package com.lc.agricultureding.eventbus;

public class CutPriceListEvent {
    //展示砍价活动的列表
}
