/*
 * Holds the order-wide totals and the chosen discounts for order confirmation. pocketId, couponId
 * and shopCouponId start as empty strings, not null. The float amounts start at 0. pocketList and
 * couponList start empty.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单的合计: 商品总价、运费、优惠券、红包、折扣。
 * couponId / shopCouponId 为逗号分隔的平台券 / 店铺券 id。
 */
public class OrderPublicItem extends Item implements Serializable {
    public String is_vip;
    public String order_type;
    public String id_set;
    public float total;
    public float fright;
    public float coupon;
    public float redpocket;
    public float discount_price;
    public String pocketId = "";
    public String couponId = "";
    public String shopCouponId = "";
    public List<RedPocketItem> pocketList = new ArrayList<>();
    public List<GoodCouponItem.Coupon> couponList = new ArrayList<>();
}
