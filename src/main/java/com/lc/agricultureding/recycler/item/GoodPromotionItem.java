/*
 * Holds a shop's spend-and-reduce offers for one row; each Promotion keeps its threshold full and
 * its amount sub as plain strings.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 满减活动: 满 full 减 sub。
 */
public class GoodPromotionItem extends Item {
    public List<Promotion> list = new ArrayList<>();

    public static class Promotion extends Item {
        public String full;
        public String sub;
    }
}
