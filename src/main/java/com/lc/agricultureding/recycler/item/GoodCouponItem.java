/*
 * Coupons offered on a goods page for a category and shop. A coupon whose state is "store" is a
 * shop coupon, and isChoose records whether it is selected.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券; state 为 "store" 的是店铺券。
 */
public class GoodCouponItem extends Item implements Serializable {
    public String goods_classify_id;
    public String store_id;
    public List<Coupon> list = new ArrayList<>();

    /**
     * A non-static inner class, so each Coupon is created through a GoodCouponItem instance and
     * keeps a reference to it.
     */
    public class Coupon extends Item implements Serializable {
        public String coupon_id;
        public String title;
        public String state;
        public String store_id;
        public String actual_price;
        public String full_subtraction_price;
        public String start_time;
        public String end_time;
        public boolean isChoose;
    }
}
