/*
 * A collected article, filled from a JSON object by the constructor.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

import org.json.JSONObject;

/**
 * 收藏的文章。
 */
public class ContentItem extends Item {
    public String collect_article_id;
    public String article_id;
    public String file;
    public String title;
    public String collect;
    public String date_time;
    public String is_invalid;

    public ContentItem(JSONObject object) {
        // A null object leaves every field null, while a missing key gives an empty string, since
        // optString falls back to "".
        if (object != null) {
            collect_article_id = object.optString("collect_article_id");
            article_id = object.optString("article_id");
            file = object.optString("file");
            title = object.optString("title");
            collect = object.optString("collect");
            date_time = object.optString("date_time");
            is_invalid = object.optString("is_invalid");
        }
    }
}
