/*
 * Gathers the parts of a logistics detail screen: a status, a mixed list of adapter Items, the
 * status, courier and goods items, and the response code and message. status starts at 0 and list
 * starts empty.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.CourierItem;
import com.lc.agricultureding.recycler.item.LogisticsGoodItem;
import com.lc.agricultureding.recycler.item.LogisticsStatusItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailInfo {
    public int status=0;
    public List<Item> list=new ArrayList<>();

    public LogisticsStatusItem logisticsStatusItem;
    public int code;
    public String message;
    public CourierItem courierItem;
    public LogisticsGoodItem logisticsGoodItem;
}
