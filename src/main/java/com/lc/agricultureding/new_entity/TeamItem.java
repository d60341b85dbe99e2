/*
 * Holds one team entry: member_id, distribution_id, nickname, real_name, phone, avatar, address
 * and recommend_time, all as strings.
 */
package com.lc.agricultureding.new_entity;

public class TeamItem {

    public String member_id;
    public String nickname;
    public String phone;
    public String avatar;
    public String distribution_id;
    public String real_name;
    public String address;
    public String recommend_time;
}
