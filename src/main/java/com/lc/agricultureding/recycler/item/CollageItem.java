/*
 * Coupon entry: type "0" is usable and "1" used, and couponType "0" marks a shop coupon.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.GoodItem;

/**
 * 优惠券; type "0" 可用 "1" 已使用, couponType "0" 店铺券。
 */
public class CollageItem extends GoodItem {
    public String title;
    public String actual_price;
    public String price;
    public String start_time;
    public String end_time;
    public String type;
    public String couponType;
    public String store_id;
    public String classify_id;
    public boolean isDelete;
}
