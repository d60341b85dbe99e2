/*
 * Goods detail made of one item per page section (carousel, title, coupons, distribution, group
 * buying, reviews, shop, tabs) plus the goods' own flags and purchase limits. The section items
 * start as null and must be assigned before use, while the tag and attribute lists start empty.
 * The int limit fields default to 0 when never set.
 */
package com.lc.agricultureding.recycler.item;

import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.TagEntity;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情, 由各区块的 item 组成。
 */
public class GoodDetailInfo extends Item {
    public int code;
    public String discount;
    public String goods_id;
    public String store_id;
    public String store_phone;
    public String is_own_shop;
    public int type_status;
    public int is_putaway;
    public String carImage;
    public String collect;
    public String group_success_num;
    public String Goods_introduce;
    public int limit_depository_num;
    public int limit_sales_volume;
    public int limit_purchase;
    public int limit_number;
    public int limit_purchase_used;
    public AdvertItem advertItem;
    public GoodTitleItem goodTitleItem;
    public GoodEndormengItem goodEndormengItem;
    public GoodDistributionItem distributionItem;
    public GoodCouponItem goodCouponItem;
    public GoodPromotionItem goodPromotionItem;
    public GoodParameterItem goodParameterItem;
    public CollageBroItem collageBroItem;
    public GoodEvaluateItem goodEvaluateItem;
    public GoodShopItem shopItem;
    public GoodTabItem goodTabItem;
    public List<TagEntity> tagEntityList = new ArrayList<>();
    public List<GoodAttributeEntity> attrs = new ArrayList<>();
}
