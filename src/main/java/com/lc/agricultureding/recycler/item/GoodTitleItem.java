/*
 * Carries everything the title block of a product page shows: prices for each mode, group, bargain
 * and time-limit activity data, purchase limits, delivery options and distribution fields. Most
 * values stay raw strings. The activity flags is_group, is_bargain and is_limit are booleans and
 * the limits are ints, so they read as false and 0 when never set.
 */
package com.lc.agricultureding.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 商品详情的标题块: 价格、活动(拼团 / 砍价 / 限时)、限购、分销与店铺信息。
 */
public class GoodTitleItem extends Item {
    public String good_id;
    public String products_id;
    public String store_id;
    public String store_name;
    public String title;
    public String image;
    public String intro;
    public int is_bind;
    public String comeType;
    public String vip_price;
    public String biao;
    public String shop_price;
    public String market_price;
    public String normalPrice;
    public String discount;
    public String group_price;
    public String group_num;
    public String group_success_num;
    public String cut_price;
    public String cut_success_num;
    public String time_limit_price;
    public String sale;
    public String goods_number;
    public String goods_address;
    public String goods_flow;
    public String province;
    public String city;
    public String is_vip;
    public String is_distribution;
    public String is_distributor;
    public String distribution_accumulative;
    public String distribution_accumulative_price;
    public String app_goods_code_file;
    public String app_distribution_code_file;
    /**
     * 剩余毫秒数。
     */
    public long continue_time;
    /**
     * is_city, is_shop and is_express use the same names as the delivery flags on OrderShopItem
     * and OrderBottomItem.
     */
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    public boolean is_group;
    public boolean is_bargain;
    public boolean is_limit;
    public int limit_number;
    public int limitup_number;
    public int limit_purchase;
    public int limit_purchase_used;
    public String limit_sales_volume;
}
