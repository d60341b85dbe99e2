/*
 * A flat profile response holding nickname, rank image, avatar and phone. It also carries points,
 * coupon, red packet and money values, collection and record counts, and distribution level,
 * status, superior and id. Every field except code is a String.
 */
package com.lc.agricultureding.entity;

import java.io.Serializable;

public class MyInfo implements Serializable {

    public int code;
    public String nickname;
    public String rank_img;
    public String in_state;
    public String avatar;
    public String pay_points;
    public String coupon;
    public String red_packet;
    public String usable_money;
    public String parameter;

    public String collect_goods;
    public String collect_store;
    public String collect_article;
    public String record_goods;
    public String information;
    public String phone;
    public String mark_alias;
    public String level_pos;
    public String distribution_status;
    public String distribution_level;
    public String distribution_superior;
    public String distribution_title;
    public String distribution_id;
    public String rank_points;
}
