/*
 * Gathers one page of goods reviews: a tab header item, the review items, and the response code,
 * message and paging counters that come with them.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.GoodDeatilsComentItem;
import com.lc.agricultureding.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {
    public GoodDeatilsComentTabItem tabItem;
    public List<GoodDeatilsComentItem> list=new ArrayList<>();
    public int code;
    public String message;
    public int per_page;
    public int total;
    public int current_page;
}
