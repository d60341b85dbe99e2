/*
 * An adapter Item for a points-goods response. It holds an advert item created up front, the code
 * and message, and the points, counts, url, store, price and points-order fields of one goods.
 */
package com.lc.agricultureding.entity;

import com.lc.agricultureding.recycler.item.AdvertItem;
import com.zcx.helper.adapter.Item;

public class IntegralGoodInfo extends Item {

    public AdvertItem advertItem=new AdvertItem();
    public int code;
    public String message;
    public String integral;
    public String integral_number;
    public String url;
    public String add_number;
    public String integral_order;
    public String store_name;
    public String id;
    public String price;
    public String integral_name;
    public String integral_order_id;
}
