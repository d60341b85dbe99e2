/*
 * Holds a type string, which is null until assigned directly.
 */
package com.lc.agricultureding.eventbus;

public class SecurityType {
    //是否完善保障预约类型，认证、支付、以旧换新、自动上下架、售后、自助、打包 具体划分详看接口
    public String type;
}
