/*
 * Extends BaseModle with a random price string and a member avatar.
 */
package com.lc.agricultureding.entity;

public class MyCutHelpModle extends BaseModle{

    public String random_price;
    public MemberData member;

    public class MemberData {
        public String avatar;
    }
}
