/*
 * Pairs an integer type code with an Address; the type code tells subscribers which flow posted
 * it.
 */
package com.lc.agricultureding.eventbus;

import com.lc.agricultureding.entity.Address;

public class AddressResult {
    public int type; //0添加地址 1 提交订单结果,2新手奖励
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
