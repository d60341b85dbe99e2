package com.lc.agricultureding.eventbus;

public class ShopIntegralEvent {
    //type 1 积分排行 2 积分明细 3 积分订单列表
    public String type;

    /**
     * Type is a string, so "1" must be matched with equals, not ==.
     */
    public ShopIntegralEvent(String type) {
        this.type = type;
    }

}
