/*
 * Review preview on a goods detail page; start is the only numeric field.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 商品详情中的评价预览
 */
public class GoodEvaluateItem extends Item {
    public String commentNumber;
    public String attr;
    public int start;
    public String comment;
    public String time;
    public String pic;
    public String is_anonymous;
    public String nickname;
}
