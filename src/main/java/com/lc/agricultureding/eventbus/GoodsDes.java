/*
 * Holds a type code and a URL, both assigned directly without a constructor.
 */
package com.lc.agricultureding.eventbus;

public class GoodsDes {

    public int type; // 商品审核详情要区分是商品还是商品素材详情，需要传入一个类型
    public String url;
}
