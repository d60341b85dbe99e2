/*
 * Carries a cart good item paired with a type string, both set by the constructor.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.adapter.CarGoodItem;

public class ShopCarGood {
    public ShopCarGood(CarGoodItem goodItem, String type) {
        this.goodItem = goodItem;
        this.type = type;
    }

    public CarGoodItem goodItem;
    public String type;
}
