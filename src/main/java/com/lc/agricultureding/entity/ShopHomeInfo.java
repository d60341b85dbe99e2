package com.lc.agricultureding.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's home page: a page of image urls.
 */
public class ShopHomeInfo {
    public int code;
    public String message;
    public int current_page;
    public int last_page;
    public List<String> list = new ArrayList<>();
}
