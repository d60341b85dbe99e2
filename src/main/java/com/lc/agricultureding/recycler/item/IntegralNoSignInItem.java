/*
 * Holds avatar, nickname, pay_points, sign_state, continuous_days and integral for the points page
 * header, all kept as received strings.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 积分首页的会员与签到信息
 */
public class IntegralNoSignInItem extends Item {
    public String avatar;
    public String nickname;
    public String pay_points;
    public String sign_state;
    public String continuous_days;
    public String integral;
}
