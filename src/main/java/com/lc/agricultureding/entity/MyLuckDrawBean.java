/*
 * A paged response whose DataBean carries paging counters and a list of MyLuckDrawItem rows. That
 * list starts null.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.MyLuckDrawItem;

import java.util.List;

public class MyLuckDrawBean {

    public int code;
    public DataBean data;
    public String message;

    public class DataBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<MyLuckDrawItem> data;

    }
}
