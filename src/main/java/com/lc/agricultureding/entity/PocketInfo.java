/*
 * Holds a page of adapter Items with paging numbers and the unused, been_used and have_expired
 * values as Strings. list starts empty.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

public class PocketInfo {
    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public String unused;
    public String been_used;
    public String have_expired;
    public ArrayList<Item> list = new ArrayList<>();
}
