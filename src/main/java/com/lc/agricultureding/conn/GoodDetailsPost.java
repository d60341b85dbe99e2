/*
 * Turns the "goods/view" product-detail response into one GoodDetailInfo built from separate item
 * objects: banner, title, endorsement, distribution, coupons, promotions, parameters, group list,
 * evaluation, shop, recommend/ranking tab, tags and attributes. The caller sets goods_id first,
 * and parser copies it onto the result. Only a response code of 0 builds anything; any other code
 * returns null. Some objects are shared rather than copied: the same GoodTitleItem is held by both
 * info and the distribution item, and the title item's distribution flags are mirrored into the
 * endorsement item.
 */
package com.lc.agricultureding.conn;

import android.text.TextUtils;

import com.lc.agricultureding.entity.GoodAttributeEntity;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.TagEntity;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.lc.agricultureding.recycler.item.CollageBroItem;
import com.lc.agricultureding.recycler.item.GoodCouponItem;
import com.lc.agricultureding.recycler.item.GoodDetailInfo;
import com.lc.agricultureding.recycler.item.GoodDistributionItem;
import com.lc.agricultureding.recycler.item.GoodEndormengItem;
import com.lc.agricultureding.recycler.item.GoodEvaluateItem;
import com.lc.agricultureding.recycler.item.GoodParameterItem;
import com.lc.agricultureding.recycler.item.GoodPromotionItem;
import com.lc.agricultureding.recycler.item.GoodShopItem;
import com.lc.agricultureding.recycler.item.GoodTabItem;
import com.lc.agricultureding.recycler.item.GoodTitleItem;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 产品详情
 */
@HttpInlet("goods/view")
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailInfo> {
    /**
     * Product to look up; parser also writes it into info.goods_id, so it must be set before the
     * request runs.
     */
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<GoodDetailInfo> back) {
        super(back);
    }

    @Override
    protected GoodDetailInfo parser(JSONObject response) throws Exception {
        // Base parsing runs first; its return value is not used, and the result is built fresh
        // below.
        super.parser(response);
        GoodDetailInfo info = new GoodDetailInfo();
        info.code = response.optInt("code");
        info.discount = response.optString("discount");
        info.goods_id = goods_id;
        // Only code 0 is parsed; every other code skips the whole block and ends in return null.
        if (info.code == 0) {

            // is_bind_arr is read from the top level of the response, not from result; its is_bind
            // and intro values go onto the title item further down. Both this object and result
            // are dereferenced without a null check, so the parser expects both whenever code is
            // 0.
            JSONObject isBind = response.optJSONObject("is_bind_arr");

            JSONObject rsts = response.optJSONObject("result");
            //商家电话
            info.store_phone = rsts.optString("store_phone");
            info.is_own_shop = rsts.optString("is_own_shop");//判断是否是本人的店铺
            info.type_status = rsts.optInt("type_status");
            info.carImage = rsts.optString("cart_file");//购物车图片
            JSONArray banner = rsts.optJSONArray("multiple_file");
            // The banner is built only when multiple_file has at least one entry; otherwise
            // info.advertItem keeps its default, and a video alone never produces a banner.
            if (banner != null && banner.length() > 0) {
                AdvertItem advertItem = new AdvertItem();

                for (int i = 0; i < banner.length(); i++) {
                    // PicItem is an inner class, so a throwaway AdvertItem is created just to
                    // instantiate it. Positions are 1-based over the images only: three images get
                    // 1, 2 and 3.
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.position = i + 1;
                    picItem.picUrl = banner.optString(i);
                    advertItem.list.add(picItem);
                    advertItem.pics.add(picItem);
                }
                if (!TextUtil.isNull(rsts.optString("video"))) {
                    AdvertItem.PicItem picItem1 = new AdvertItem().new PicItem();
                    picItem1.videoUrl = rsts.optString("video");
                    picItem1.picUrl = rsts.optString("video_snapshot");
                    // The video is inserted at index 0 so it comes first in list, while pics keeps
                    // only images and videos only the video. Example: three images plus a video
                    // give list 4 entries with the video first, pics 3 and videos 1.
                    advertItem.list.add(0, picItem1);
                    advertItem.videos.add(picItem1);
                }

                info.advertItem = advertItem;
            }
            GoodDistributionItem distributionItem = new GoodDistributionItem();
            GoodTitleItem goodTitleItem = new GoodTitleItem();
            info.goodEndormengItem = new GoodEndormengItem();
            info.goodEndormengItem.distribution_is_open = rsts.optString("distribution_is_open");
            goodTitleItem.good_id = rsts.optString("goods_id");
            // vip_price, biao and the two code-image files come from the top-level response, not
            // from result.
            goodTitleItem.vip_price = response.optString("vip_price");
            goodTitleItem.biao = response.optString("biao");
            goodTitleItem.shop_price = rsts.optString("shop_price");
            // optInt gives 0 when is_bind is missing from is_bind_arr.
            goodTitleItem.is_bind = isBind.optInt("is_bind");
            goodTitleItem.intro = isBind.optString("intro");
            info.is_putaway = rsts.optInt("is_putaway");
            // Concatenation with "" turns a missing discount into an empty string, since optString
            // already returned "" for it.
            goodTitleItem.discount = "" + info.discount;
            goodTitleItem.app_goods_code_file = response.optString("app_goods_code_file");
            goodTitleItem.app_distribution_code_file = response.optString("app_distribution_code_file");
            goodTitleItem.group_price = rsts.optString("group_price");
            goodTitleItem.cut_price = rsts.optString("cut_price");
            goodTitleItem.group_num = rsts.optString("group_num");
            goodTitleItem.sale = rsts.optString("sales_volume");
            goodTitleItem.title = rsts.optString("goods_name");
            goodTitleItem.market_price = rsts.optString("market_price");
            goodTitleItem.goods_number = rsts.optString("goods_number");
            info.group_success_num = rsts.optString("group_success_num");
            goodTitleItem.group_success_num = rsts.optString("group_success_num");
            goodTitleItem.cut_success_num = rsts.optString("cut_success_num");
            // Multiplying by 1000L does the arithmetic in long, so a large value cannot overflow
            // int; for example 3600 becomes 3600000.
            goodTitleItem.continue_time = rsts.optInt("continue_time") * 1000L;
            // When TextUtil.isNull accepts the value, an empty string is stored instead, so the
            // title item never keeps that raw value; city below follows the same rule.
            goodTitleItem.province = TextUtil.isNull(rsts.optString("province")) ? "" : rsts.optString("province");
            goodTitleItem.image = rsts.optString("file");
            goodTitleItem.is_vip = rsts.optString("is_vip");
            goodTitleItem.goods_address = rsts.optString("goods_address");
            goodTitleItem.goods_flow = rsts.optString("goods_flow");
            //分销商标志
            goodTitleItem.is_distribution = rsts.optString("is_distribution");
            // Each distribution flag is written to the title item and then copied to the
            // endorsement item, so both always hold the same string.
            info.goodEndormengItem.is_distribution = goodTitleItem.is_distribution;
            //是否分销
            goodTitleItem.is_distributor = rsts.optString("is_distributor");
            info.goodEndormengItem.is_distributor = goodTitleItem.is_distributor;
            //  累计提成
            goodTitleItem.distribution_accumulative = rsts.optString("distribution_accumulative");
            info.goodEndormengItem.distribution_accumulative = goodTitleItem.distribution_accumulative;
            //累计销售额
            goodTitleItem.distribution_accumulative_price = rsts.optString("distribution_accumulative_price");
            info.goodEndormengItem.distribution_accumulative_price = goodTitleItem.distribution_accumulative_price;

            if (rsts.optJSONObject("distribution") != null) {
                // distribution_id is set only when result carries a distribution object; the
                // brokerage lookups below repeat the same null check.
                info.goodEndormengItem.distribution_id = rsts.optJSONObject("distribution").optString("distribution_id");
            }
            try {
                // An is_vip of exactly "0" shows shop_price as the normal price; any other value,
                // including an empty one, shows the response discount string.
                if ("0".equals(goodTitleItem.is_vip)) {
                    goodTitleItem.normalPrice = goodTitleItem.shop_price;
                } else {
                    goodTitleItem.normalPrice = goodTitleItem.discount;
                }
            } catch (Exception ex) {
            }

            goodTitleItem.time_limit_price = rsts.optString("time_limit_price");
            goodTitleItem.city = TextUtil.isNull(rsts.optString("city")) ? "" : rsts.optString("city");

            // Each chained assignment gives the distribution item and the title item the same
            // boolean. Only the exact string "1" counts as true, and is_express is read from the
            // is_delivery key.
            distributionItem.is_city = goodTitleItem.is_city = rsts.optString("is_city").equals("1");
            distributionItem.is_shop = goodTitleItem.is_shop = rsts.optString("is_shop").equals("1");
            distributionItem.is_express = goodTitleItem.is_express = rsts.optString("is_delivery").equals("1");

            goodTitleItem.is_group = rsts.optString("is_group").equals("1");
            goodTitleItem.is_bargain = rsts.optString("is_bargain").equals("1");
            goodTitleItem.is_limit = rsts.optString("is_limit").equals("1");
            // The checks run in a fixed order: limit first, then group, then bargain. A product
            // flagged both limit and group therefore gets the limit fields and
            // limit_max_brokerage. Example: is_limit "0" and is_group "1" selects
            // group_max_brokerage.
            if (goodTitleItem.is_limit) {
                goodTitleItem.limit_number = rsts.optInt("limit_number");
                // limitup_number and limit_purchase both come from limit_purchase here, while the
                // group branch fills limitup_number from buy_cum_limit and the used count from
                // get_group_goods_num.
                goodTitleItem.limitup_number = rsts.optInt("limit_purchase");
                goodTitleItem.limit_purchase = rsts.optInt("limit_purchase");
                goodTitleItem.limit_purchase_used = rsts.optInt("limit_purchase_used");
                goodTitleItem.limit_sales_volume = rsts.optString("limit_sales_volume");
                if (rsts.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = rsts.optJSONObject("distribution").optString("limit_max_brokerage");
                }
            } else if (goodTitleItem.is_group) {
                goodTitleItem.limitup_number = rsts.optInt("buy_cum_limit");
                goodTitleItem.limit_purchase_used = rsts.optInt("get_group_goods_num");
                if (rsts.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = rsts.optJSONObject("distribution").optString("group_max_brokerage");
                }
            } else if (goodTitleItem.is_bargain) {
                if (rsts.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = rsts.optJSONObject("distribution").optString("cut_max_brokerage");
                }
            } else {
                if (rsts.optJSONObject("distribution") != null) {
                    info.goodEndormengItem.distri_money = rsts.optJSONObject("distribution").optString("shop_max_brokerage");
                }
            }


            // These info fields are read whether or not the product is a limit product, and optInt
            // yields 0 for missing keys. limit_depository_num and limit_number both come from
            // limit_number.
            info.limit_depository_num = rsts.optInt("limit_number");
            info.limit_sales_volume = rsts.optInt("limit_sales_volume");
            info.limit_purchase = rsts.optInt("limit_purchase");
            info.limit_number = rsts.optInt("limit_number");
            info.limit_purchase_used = rsts.optInt("limit_purchase_used");
            distributionItem.goodTitleItem = goodTitleItem;
            // store_id is stored on both the title item and info; the coupon and shop items below
            // reuse info.store_id.
            goodTitleItem.store_id = info.store_id = rsts.optString("store_id");
            goodTitleItem.store_name = rsts.optString("store_name");
            info.goodTitleItem = goodTitleItem;
            //收藏
            info.collect = rsts.optString("collect");
            //优惠券
            GoodCouponItem couponItem = new GoodCouponItem();
            JSONArray coupons = rsts.optJSONArray("coupon");
            // The coupon item is attached only when the coupon array is non-empty; otherwise
            // info.goodCouponItem keeps its default.
            if (coupons != null && coupons.length() > 0) {
                for (int i = 0; i < coupons.length(); i++) {
                    JSONObject obj = coupons.optJSONObject(i);
                    // Coupon is an inner class, so a separate GoodCouponItem instance serves as
                    // its outer object; the coupon is still added to couponItem.
                    GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                    coupon.full_subtraction_price = obj.optString("full_subtraction_price");
                    coupon.actual_price = obj.optString("actual_price");
                    couponItem.list.add(coupon);
                }
                couponItem.goods_classify_id = rsts.optString("goods_classify_id");
                couponItem.store_id = info.store_id;
                info.goodCouponItem = couponItem;
            }
            //            活动
            GoodPromotionItem promotionItem = new GoodPromotionItem();
            JSONArray promotions = rsts.optJSONArray("promotion");
            // As with coupons, the promotion item is attached only when at least one promotion
            // exists.
            if (promotions != null && promotions.length() > 0) {
                for (int i = 0; i < promotions.length(); i++) {
                    JSONObject obj = promotions.optJSONObject(i);
                    GoodPromotionItem.Promotion promotion = new GoodPromotionItem.Promotion();
                    promotion.full = obj.optString("full");
                    promotion.sub = obj.optString("sub");
                    promotionItem.list.add(promotion);
                }

                info.goodPromotionItem = promotionItem;
            }
            //分销
            info.distributionItem = distributionItem;

            //参数
            GoodParameterItem parameterItem = new GoodParameterItem();
            JSONArray parameters = rsts.optJSONArray("parameter");
            // The parameter item is attached only when the parameter array is non-empty.
            if (parameters != null && parameters.length() > 0) {
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject obj = parameters.optJSONObject(i);
                    GoodParameterItem.Parameter parameter = new GoodParameterItem.Parameter();
                    parameter.parameter_name = obj.optString("parameter_name");
                    parameter.parameter_val = obj.optString("parameter_val");
                    parameterItem.list.add(parameter);
                }

                info.goodParameterItem = parameterItem;
            }
            //            拼团人list
            if (goodTitleItem.is_group) {
                CollageBroItem bro = new CollageBroItem();
                bro.number = rsts.optString("group_success_num");
                JSONArray group_list = rsts.optJSONArray("group_list");
                if (group_list != null) {
                    for (int i = 0; i < group_list.length(); i++) {
                        JSONObject obj = group_list.optJSONObject(i);
                        CollageBroItem.CollageingGroupList group = new CollageBroItem.CollageingGroupList();
                        group.owner = obj.optString("owner");
                        // Each group's continue_time is scaled by 1000L, the same way as the title
                        // item's.
                        group.continue_time = obj.optInt("continue_time") * 1000L;

                        group.surplus_num = obj.optString("surplus_num");
                        group.avatar = obj.optString("avatar");

                        group.group_activity_attach_id = obj.optString("group_activity_attach_id");
                        group.nickname = obj.optString("nickname");
                        bro.collageingGroupLists.add(group);
                    }
                }
                info.collageBroItem = bro;
            }
            //            评价
            JSONObject evaluate = rsts.optJSONObject("evaluate");
            if (!TextUtils.isEmpty(evaluate.optString("content"))) {
                GoodEvaluateItem evaluateItem = new GoodEvaluateItem();
                // comments_number comes from result, not from the evaluate object.
                evaluateItem.commentNumber = rsts.optString("comments_number");
                evaluateItem.attr = evaluate.optString("attr");
                evaluateItem.start = evaluate.optInt("star_num");
                evaluateItem.comment = evaluate.optString("content");
                evaluateItem.time = evaluate.optString("create_time");
                String avatar = evaluate.optString("avatar");
                if (avatar != null) {
                    evaluateItem.pic = avatar;
                }
                evaluateItem.is_anonymous = evaluate.optString("is_anonymous");
                evaluateItem.nickname = evaluate.optString("nickname");
                if (evaluateItem.commentNumber.equals("0") && evaluateItem.attr.equals("") && evaluateItem.start == 0 && evaluateItem.comment.equals("") && evaluateItem.time.equals("") && evaluateItem.pic.equals("") && evaluateItem.is_anonymous.equals("") && evaluateItem.nickname.equals("")) {
                    info.goodEvaluateItem = null;
                } else {
                    info.goodEvaluateItem = evaluateItem;
                }

            }

            // The shop item is always built; its shop_id is the store_id taken earlier.
            GoodShopItem shopItem = new GoodShopItem();
            shopItem.shop_id = info.store_id;
            shopItem.title = rsts.optString("store_name");
            shopItem.logo = rsts.optString("logo");
            shopItem.goodnumber = rsts.optString("goods_num");
            info.shopItem = shopItem;

            // The tab item holds two lists: recommend entries marked tabShop true and ranking
            // entries marked tabShop false. Both carry the shop id and first_goods_classify_id.
            GoodTabItem tabItem = new GoodTabItem();
            tabItem.shop_id = shopItem.shop_id;
            tabItem.goods_classfy_id = rsts.optString("first_goods_classify_id");
            JSONArray recommend = rsts.optJSONArray("recommend");
            if (recommend != null) {
                for (int i = 0; i < recommend.length(); i++) {
                    JSONObject goodcode = recommend.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = true;
                    goodItem.id = goodcode.optString("goods_id");
                    goodItem.thumb_img = goodcode.optString("file");
                    goodItem.title = goodcode.optString("goods_name");

                    goodItem.is_limit = goodcode.optString("is_limit");
                    goodItem.is_bargain = goodcode.optString("is_bargain");
                    goodItem.is_group = goodcode.optString("is_group");
                    goodItem.group_price = goodcode.optString("group_price");
                    goodItem.cut_price = goodcode.optString("cut_price");
                    goodItem.limit_price = goodcode.optString("time_limit_price");
                    // When all three flags are "0", the item shows shop_price. Otherwise group
                    // wins over limit, which wins over bargain: is_group "1" with is_limit "1"
                    // shows group_price. If the flags are neither all "0" nor any "1", for example
                    // missing keys read as "", shop_price stays unset.
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = goodcode.optString("shop_price");
                    } else {
                        // This order differs from the title item, where limit is checked before
                        // group.
                        if (goodItem.is_group.equals("1"))
                            goodItem.shop_price = goodItem.group_price;
                        else if (goodItem.is_limit.equals("1"))
                            goodItem.shop_price = goodItem.limit_price;
                        else if (goodItem.is_bargain.equals("1"))
                            goodItem.shop_price = goodItem.cut_price;
                    }

                    tabItem.recommend.add(goodItem);
                }
            }
            JSONArray ranking = rsts.optJSONArray("ranking");
            if (ranking != null) {
                for (int i = 0; i < ranking.length(); i++) {
                    JSONObject goodcode = ranking.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    goodItem.tabShop = false;
                    goodItem.id = goodcode.optString("goods_id");
                    goodItem.thumb_img = goodcode.optString("file");
                    goodItem.title = goodcode.optString("goods_name");
                    goodItem.is_limit = goodcode.optString("is_limit");
                    goodItem.is_bargain = goodcode.optString("is_bargain");
                    goodItem.is_group = goodcode.optString("is_group");
                    goodItem.group_price = goodcode.optString("group_price");
                    goodItem.cut_price = goodcode.optString("cut_price");
                    goodItem.limit_price = goodcode.optString("time_limit_price");
                    // Ranking items use the same price rule as recommend items: all flags "0"
                    // gives shop_price, then group, limit and bargain in that order.
                    if ("0".equals(goodItem.is_limit) && "0".equals(goodItem.is_bargain) && "0".equals(goodItem.is_group)) {
                        goodItem.shop_price = goodcode.optString("shop_price");
                    } else {
                        if (goodItem.is_group.equals("1"))
                            goodItem.shop_price = goodItem.group_price;
                        else if (goodItem.is_limit.equals("1"))
                            goodItem.shop_price = goodItem.limit_price;
                        else if (goodItem.is_bargain.equals("1"))
                            goodItem.shop_price = goodItem.cut_price;
                    }
                    tabItem.ranking.add(goodItem);
                }
            }

            JSONArray tags = rsts.optJSONArray("relevaTagList");
            List<TagEntity> entities = new ArrayList<>();
            // tagEntityList is assigned only when the tag array is non-empty; otherwise it keeps
            // its default.
            if (tags != null && tags.length() > 0) {
                for (int i = 0; i < tags.length(); i++) {
                    JSONObject obj = tags.optJSONObject(i);
                    TagEntity entity = new TagEntity();
                    entity.content = obj.optString("content");
                    entity.tag_id = obj.optString("tag_id");
                    entity.goods_id = obj.optString("goods_id");
                    entity.tag_bind_goods_id = obj.optString("tag_bind_goods_id");
                    entity.name = obj.optString("name");
                    entities.add(entity);
                }

                info.tagEntityList = entities;
            }

            JSONArray attars = rsts.optJSONArray("attr");
            if (attars != null && attars.length() > 0) {
                // attrs is cleared before refilling, so any entries already in the list are
                // dropped.
                info.attrs.clear();
                for (int i = 0; i < attars.length(); i++) {
                    JSONObject obj = attars.optJSONObject(i);
                    GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                    attributeEntity.attr_name = obj.optString("attr_name");
                    attributeEntity.attr_id = obj.optString("attr_id");
                    JSONArray goodAttributes = obj.optJSONArray("goods_attr");
                    // An attribute group is added only when it has at least one value, so empty
                    // groups are dropped.
                    if (goodAttributes != null && goodAttributes.length() > 0) {
                        for (int x = 0; x < goodAttributes.length(); x++) {
                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                            JSONObject attrobj = goodAttributes.optJSONObject(x);
                            attribute.attr_value = attrobj.optString("attr_value");
                            attribute.goods_attr_id = attrobj.optString("goods_attr_id");
                            attribute.attr_id = attrobj.optString("attr_id");
                            // A value is preselected only when it is the sole value in its group:
                            // one value "500g" gets isSelect true, while two values both get
                            // false.
                            attribute.isSelect = goodAttributes.length() == 1;
                            attributeEntity.list.add(attribute);

                        }
                        info.attrs.add(attributeEntity);
                    }
                }
            }

            // The tab item is attached last, after both lists are filled.
            info.goodTabItem = tabItem;

            return info;
        }
        return null;
    }

}
