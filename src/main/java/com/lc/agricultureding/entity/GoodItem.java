/*
 * Models one goods entry as an adapter Item shared by many screens. Listing, cart, group buy,
 * bargain, limited-time and points fields all live on the same object, and each screen reads only
 * the fields it needs. Flags such as is_group, is_bargain, is_limit, is_distributor and
 * is_distribution are strings that default to "0" rather than null. String comparisons on a
 * freshly built item therefore never meet null for those flags.
 */
package com.lc.agricultureding.entity;

import com.zcx.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {
    public String id;
    public String cart_id="";
    public int cart_number;
    public String thumb_img;//主图
    public String title;//商品标题

    public String attr;//商品规格
    public String price="";//原价
    public String shop_price;//现价
    public String member_id;
    public String take_code;
    public String limit_price;
    public String goods_number;
    public float integral_ratio;
    public String integral;
    public String sales_volume;
    public String group_num;
    public String group_success_num;
    public String cart_file;
    public String group_price;
    public String down_shelf_time;
    public String freight_status;
    public String up_shelf_time;
    public String store_id;
    public String store_name;
    public int star;
    public String shopName;
    public String cut_price;
    public String shop;
    public String is_group="0";
    public String is_bargain="0";
    public String is_limit="0";
    public List<GoodAttributeEntity> attrList=new ArrayList<>();
    public String products_id="";

    public GoodItem() {
    }

    /**
     * Builds a minimal item holding just the image and the id. Every other field keeps its
     * declared default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }
    public int come=1;// 1参加拼团   2 积分兑换to order
    public String is_vip;
    public String is_distributor="0";//是否是分销
    public String is_distribution="0";//是否是分销
    public String type;
    public int type_status;
    public int discount;
    public String number;
    public String states;
    public List<TagEntity> tagList=new ArrayList<>();
    public List<String> impletionList = new ArrayList<>();//标签数组
    public boolean tabShop;
    public double available_sale;
    public double exchange_num;
}
