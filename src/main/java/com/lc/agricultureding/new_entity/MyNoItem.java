/*
 * Holds a nickname, avatar, register time and phone, all as strings.
 */
package com.lc.agricultureding.new_entity;

public class MyNoItem {

    public String nickname;
    public String avatar;
    public String register_time;
    public String phone;
}
