/*
 * Group-buying block on a goods detail page: the number already grouped and the groups currently
 * forming. The nested class describes one forming group with its owner, remaining count and
 * continue_time.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情中的拼团: 已拼人数与正在拼的团。
 */
public class CollageBroItem extends Item {
    public String number;
    public List<CollageingGroupList> collageingGroupLists = new ArrayList<>();
    public List<CollageingGroupList> onelist = new ArrayList<>();

    /**
     * A static nested class, so instances need no enclosing CollageBroItem.
     */
    public static class CollageingGroupList extends Item {
        public String owner;
        public long continue_time;
        public String surplus_num;
        public String avatar;
        public String group_activity_attach_id;
        public String nickname;
    }
}
