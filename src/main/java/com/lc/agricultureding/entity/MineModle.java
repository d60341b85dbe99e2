/*
 * Models a response with a String code (unlike the int codes elsewhere here), a message, and
 * MineData. MineData holds user info, order-status and assistant entries, distribution state and
 * an encrypt parameter. OrderStatData and AssistantData share the same four fields: title, img,
 * key and count. Every nested type is an inner class bound to an enclosing MineModle. The two
 * MineData lists start empty, while userInfo, distribution and encrypt start null.
 */
package com.lc.agricultureding.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle {

    public String code;
    public String message;
    public MineData data;

    public class MineData implements Serializable {

        public UserInfo userInfo;
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();
        public ArrayList<AssistantData> assistant = new ArrayList<>();
        public Distribution distribution;
        public Encrypt encrypt;
    }


    public class UserInfo {
        public String nickname;
        public String rank_img;
        public String in_state;
        public String growth_value;
        public String avatar;
        public String phone;
        public String information;
        public String card_number;
        public String distribution_superior;
    }

    public class Encrypt {
        public String parameter;
    }

    public class AssistantData {
        public String title;
        public String img;
        public String key;
        public String count;
    }

    public class OrderStatData {
        public String title;
        public String img;
        public String key;
        public String count;
    }

    public class Distribution {
        public String distribution_level_id;
        public String distribution_status;
        public String level_pos;
        public String distribution_id;
        public String level_title;
        public String mark_alias;
    }
}
