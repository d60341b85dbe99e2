/*
 * Backs the points home page with a BaseArrayList of rows, member info, an advert, the response
 * code and message, and paging counters. arrayList and memberInfo are created on construction,
 * while adv starts null.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.BaseArrayList;

public class IntegralHomeInfo {
    public BaseArrayList arrayList=new BaseArrayList();
    public MemberInfo memberInfo=new MemberInfo();
    public Adv adv;
    public int code;
    public String message;
    public int total;

    public class MemberInfo{

        public String pay_points;
        public String integral;
        public String continuous_days;
        public String nickname;
        public String avatar;

        public String sign_state;//0未打卡，1已打卡
    }
    public int per_page;
    public int current_page;
}
