/*
 * Holds the invited-friend rows for one block; InvitationFriendView turns each Friend in list into
 * one line showing nickname, title, price and date_time.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请到的好友与所得奖励。
 */
public class InvitationFriendItem extends Item {
    public List<Friend> list = new ArrayList<>();

    public static class Friend extends Item {
        public String nickname;
        public String title;
        public String price;
        public String date_time;
    }
}
