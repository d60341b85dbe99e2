/*
 * Page of collected articles as ContentItem rows, with paging counts and a message but no code or
 * last page.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.ContentItem;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<ContentItem> list = new ArrayList<>();
}
