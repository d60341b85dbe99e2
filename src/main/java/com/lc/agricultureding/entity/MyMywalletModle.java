/*
 * A response with wallet balances held as strings: usable money, red packets, coupons and pay
 * points.
 */
package com.lc.agricultureding.entity;

public class MyMywalletModle {

    public int code;
    public MywalletData data;

    public class MywalletData {

        public String usable_money;
        public String red_packet;
        public String coupon;
        public String pay_points;

    }
}
