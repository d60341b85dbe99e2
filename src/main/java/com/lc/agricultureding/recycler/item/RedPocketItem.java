/*
 * Builds a red packet from one JSON object. org.json optString makes each missing key give an
 * empty string instead of throwing.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.GoodItem;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 红包; isChoose 为下单时选用。
 */
public class RedPocketItem extends GoodItem implements Serializable {
    public String id;
    public String title;
    public String actual_price;
    public String start_time;
    public String end_time;
    public boolean isChoose;

    public RedPocketItem(JSONObject object) {
        // A null object leaves every string field null and isChoose false.
        if (object != null) {
            // id comes from the member_packet_id key, not from a key named id.
            id = object.optString("member_packet_id");
            title = object.optString("title");
            actual_price = object.optString("actual_price");
            start_time = object.optString("start_time");
            end_time = object.optString("end_time");
        }
    }
}
