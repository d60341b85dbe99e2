/*
 * Parses the cart checkout confirmation reply (cart/confirm_order) into an OrderInfo for an order
 * that may span several shops. The list starts with an Address and a ShopPayTypeItem, then holds,
 * for each shop in "result", an OrderShopItem, its OrderGoodItem rows and an OrderBottomItem, and
 * ends with one OrderPublicItem. The goods total, the freight and the VIP flag accumulate across
 * shops and feed the OrderPublicItem. Red packets, coupons and a discount sum over all goods are
 * read after the shop loop. cart_id is copied into the summary, so it must be set before the
 * request; a nonzero code makes the parser return null.
 */
package com.lc.agricultureding.conn;

import android.util.Log;

import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.recycler.item.GoodCouponItem;
import com.lc.agricultureding.recycler.item.OrderBottomItem;
import com.lc.agricultureding.recycler.item.OrderGoodItem;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.recycler.item.OrderPublicItem;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.recycler.item.RedPocketItem;
import com.lc.agricultureding.recycler.item.ShopPayTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {
    public String member_address_id = "";
    /**
     * Has no default, so it is null unless the caller sets it; it ends up in
     * orderPublicItem.id_set.
     */
    public String cart_id;

    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject diyObject) throws Exception {
        super.parser(diyObject);

        OrderInfo info = new OrderInfo();
        TOAST = info.message = diyObject.optString("message");
        info.code = diyObject.optInt("code");
        if (info.code == 0) {
            JSONObject addrObject = diyObject.optJSONObject("address");
            JSONObject object = diyObject.optJSONObject("is_bind_arr");
            // is_bind_arr must be present with both keys, because getString throws on a missing
            // key and a missing object leaves object null.
            String is_bind = object.getString("is_bind");
            String intro = object.getString("intro");
            OrderInfo.IsBindArr arr = new OrderInfo.IsBindArr();
            arr.setIntro(intro);
            arr.setIs_bind(is_bind);
            info.setIsBindArr(arr);

            // Added even when the reply has no address, which keeps the list layout fixed and
            // gives the invoice copy a source.
            Address address = new Address();

            if (addrObject != null) {
                address.member_address_id = addrObject.optString("member_address_id");
                address.name = addrObject.optString("name");
                address.phone = addrObject.optString("phone");
                address.province = addrObject.optString("province");
                address.city = addrObject.optString("city");
                address.area = addrObject.optString("area");
                address.street = addrObject.optString("street");
                address.address = addrObject.optString("address");
                address.lat = addrObject.optDouble("lat");
                address.lng = addrObject.optDouble("lng");

            }
            info.list.add(address);


            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            info.list.add(info.shopPayTypeItem = shopPayTypeItem);
            // Running sums across all shops: total adds each shop's goods amount, and fright adds
            // each shop's chosen delivery price.
            float total = 0;
            float fright = 0.0F;
            // Set to "1" once any goods item in any shop is VIP, and never reset.
            String is_vip = "0";

            JSONArray array = diyObject.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject shopJson = array.optJSONObject(i);

                    OrderShopItem orderShopItem = new OrderShopItem();
                    orderShopItem.shop_id = shopJson.optString("store_id");
                    orderShopItem.shopname = shopJson.optString("store_name");
                    // Only the first shop is flagged, for example to draw a separator before it.
                    orderShopItem.isFirst = i == 0;
                    orderShopItem.type = "1";
                    orderShopItem.logo = shopJson.optString("logo");
                    JSONObject jsonObject2 = shopJson.optJSONObject("freight");
                    // Each shop must carry a "freight" object, since jsonObject2 is used without a
                    // null check here and again for default_express_type. Type "3" needs both
                    // is_pay_delivery and city_freight_sup to be exactly "1".
                    boolean is_city = (jsonObject2.optString("is_pay_delivery").equals("1") && jsonObject2.optString("city_freight_sup").equals("1"));


                    if (is_city) {
                        orderShopItem.type = "3";
                    } else {
                        orderShopItem.type = "1";
                    }

                    info.list.add(orderShopItem);

                    JSONArray jsonArray = shopJson.optJSONArray("list");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int j = 0; j < jsonArray.length(); j++) {
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject jsonObject = jsonArray.optJSONObject(j);
                            orderGoodItem.goods_id = jsonObject.optString("goods_id");
                            orderGoodItem.title = jsonObject.optString("goods_name");
                            orderGoodItem.is_vip = jsonObject.optString("is_vip");
                            if(orderGoodItem.is_vip.equals("1"))
                                is_vip=orderGoodItem.is_vip;
                            orderGoodItem.thumb_img = jsonObject.optString("file");
                            orderGoodItem.attr = jsonObject.optString("attr");
                            orderGoodItem.goods_attr = jsonObject.optString("goods_attr");
                            orderGoodItem.number = jsonObject.optInt("number");
                            orderGoodItem.isCar = false;
                            // Float.valueOf throws on a missing price or discount_price, since
                            // optString then yields "".
                            orderGoodItem.price = Float.valueOf(jsonObject.optString("price"));
                            orderGoodItem.discount_price = Float.valueOf(jsonObject.optString("discount_price"));
                            info.list.add(orderGoodItem);
                        }
                        // Only shops with goods join the pay-type list, but every shop still adds
                        // its header and bottom item to info.list.
                        shopPayTypeItem.list.add(orderShopItem);
                    }

                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
                    orderBottomItem.invoice.address_province=address.province;
                    orderBottomItem.invoice.address_city=address.city;
                    orderBottomItem.invoice.address_area=address.area;
                    orderBottomItem.invoice.address_street=address.street;
                    orderBottomItem.invoice.address_details=address.address;

                    JSONArray jsonArray1 = shopJson.optJSONArray("list");
                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject = jsonArray1.optJSONObject(j);
                            // Quantity times unit price, for example 2 × "3.5" adds 7.0. The sum
                            // starts from the bottom item's initial total and reaches the order
                            // total only when the shop has goods.
                            orderBottomItem.total += (jsonObject.optInt("number") * Float.valueOf(jsonObject.optString("price")));
                        }
                        total += orderBottomItem.total;
                    }

                    // This is the same "freight" object as jsonObject2; the flags are set only
                    // when it exists, otherwise they keep their initial values.
                    JSONObject jsonObjec = shopJson.optJSONObject("freight");
                    if (jsonObjec != null) {
                        orderBottomItem.is_city = jsonObjec.optString("city_freight_sup").equals("1");
                        orderBottomItem.is_shop = jsonObjec.optString("take_freight_sup").equals("1");
                        orderBottomItem.is_express = jsonObjec.optString("express_freight_sup").equals("1");
                        orderBottomItem.city_freight_msg = jsonObjec.optString("city_freight_msg");
                    }
                    orderBottomItem.default_express_type = jsonObject2.optString("default_express_type");
                    // The chain picks the preferred mode first and then falls back in a fixed
                    // order. Codes pair "3" with express, "1" with city and "2" with self-pickup,
                    // and "0" means none is supported. Any other type leaves paytype at its
                    // initial value.
                    if (orderBottomItem.default_express_type.equals("1")) {
                        orderBottomItem.paytype = orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : orderBottomItem.is_shop ? "2" : "0";
                    } else if (orderBottomItem.default_express_type.equals("2")) {
                        orderBottomItem.paytype = orderBottomItem.is_city ? "1" : orderBottomItem.is_express ? "3" : orderBottomItem.is_shop ? "2" : "0";
                    } else if (orderBottomItem.default_express_type.equals("3")) {
                        orderBottomItem.paytype = orderBottomItem.is_shop ? "2" : orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : "0";
                    }
                    // The item count comes from the server's total_number, not from counting the
                    // list.
                    orderBottomItem.count = shopJson.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total" + orderBottomItem.total + "orderBottomItem.count" + orderBottomItem.count);
                    if (jsonObjec != null) {
                        orderBottomItem.express_freight_price = jsonObjec.optString("express_freight_price");
                        orderBottomItem.store_id = orderShopItem.shop_id;
                        orderBottomItem.city_freight_price = jsonObjec.optString("city_freight_price");
                        // Only express ("3") and city ("1") add to the freight sum, and an empty
                        // price string throws.
                        if (orderBottomItem.paytype.equals("3")) {
                            fright += Float.valueOf(orderBottomItem.express_freight_price);
                        } else if (orderBottomItem.paytype.equals("1")) {
                            //配送
                            fright += Float.valueOf(orderBottomItem.city_freight_price);
                        }
                        Log.e("parser: ", "frightTotal:" + fright);
                        // Once this list is built, is_shop is overwritten with whether any pickup
                        // point exists, whatever take_freight_sup said. paytype was already chosen
                        // from the earlier flag.
                        JSONArray take_freight_list = jsonObjec.optJSONArray("take_freight_list");
                        if (take_freight_list != null) {
                            for (int j = 0; j < take_freight_list.length(); j++) {
                                JSONObject jsonObject = take_freight_list.optJSONObject(j);
                                SelfLiftingItem item = new SelfLiftingItem();
                                item.id = jsonObject.optString("take_id");
                                item.store_id = jsonObject.optString("store_id");
                                item.anme = jsonObject.optString("take_name");
                                item.contacts_name = jsonObject.optString("contacts_name");
                                item.phone = jsonObject.optString("contacts_phone");
                                item.start_time = jsonObject.optString("start_hours");
                                item.end_time = jsonObject.optString("end_hours");
                                item.week = jsonObject.optString("week");
                                item.address = jsonObject.optString("address");
                                item.province = jsonObject.optString("province");
                                item.city = jsonObject.optString("city");
                                item.area = jsonObject.optString("area");
                                orderBottomItem.list.add(item);
                            }
                        }
                        //自提
                        orderBottomItem.is_shop = orderBottomItem.list.size() != 0;
                    }


                    info.list.add(orderBottomItem);
                    // Also kept in orderBottomItems so the address pay type below can check every
                    // shop.
                    info.orderBottomItems.add(orderBottomItem);
                }
                // address.payType stays "2" only if every shop's paytype is "2". With shops "2"
                // and "3" it becomes "", and with no shops it stays "2".
                address.payType = "2";
                for (int i = 0; i < info.orderBottomItems.size(); i++) {
                    if (!info.orderBottomItems.get(i).paytype.equals("2")) {
                        address.payType = "";
                        break;
                    }
                }
            }
            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.total = total;
            //优惠券
            orderPublicItem.coupon = Float.valueOf(diyObject.optString("coupon_price"));
            orderPublicItem.is_vip = is_vip;
            orderPublicItem.fright = fright;
            Log.e("parser: ", "orderPublicItem.fright" + orderPublicItem.fright);
            //红包
            JSONArray packetArray = diyObject.optJSONArray("packet");
            if (packetArray != null && packetArray.length() > 0) {
                for (int j = 0; j < packetArray.length(); j++) {
                    RedPocketItem redPocketItem = new RedPocketItem(null);
                    JSONObject jsonObject = packetArray.optJSONObject(j);
                    redPocketItem.start_time = jsonObject.optString("start_time");
                    redPocketItem.actual_price = jsonObject.optString("actual_price");
                    redPocketItem.id = jsonObject.optString("member_packet_id");
                    redPocketItem.title = jsonObject.optString("title");
                    redPocketItem.end_time = jsonObject.optString("end_time");
                    // The first red packet is preselected and sets the default amount and id.
                    redPocketItem.isChoose = (j == 0);
                    if (j == 0) {
                        orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                        orderPublicItem.pocketId = redPocketItem.id;
                    }
                    orderPublicItem.pocketList.add(redPocketItem);
                }
            } else {
                orderPublicItem.redpocket = 0.0f;
                orderPublicItem.pocketId = "";
            }
            //优惠券
            JSONArray couponArray = diyObject.optJSONArray("coupon");

            if (couponArray != null && couponArray.length() > 0) {
                for (int j = 0; j < couponArray.length(); j++) {
                    GoodCouponItem item = new GoodCouponItem();
                    GoodCouponItem.Coupon coupon = item.new Coupon();
                    JSONObject jsonObject = couponArray.optJSONObject(j);
                    // Every coupon starts chosen.
                    coupon.isChoose = true;
                    coupon.coupon_id = jsonObject.optString("member_coupon_id");
                    coupon.title = jsonObject.optString("title");
                    coupon.state = jsonObject.optString("state");
                    coupon.actual_price = jsonObject.optString("actual_price");
                    coupon.start_time = jsonObject.optString("start_time");
                    coupon.end_time = jsonObject.optString("end_time");
                    coupon.full_subtraction_price = jsonObject.optString("full_subtraction_price");
                    // Store coupons add to shopCouponId and are also collected in info.couponList;
                    // all others add to couponId; every coupon ends up in
                    // orderPublicItem.couponList.
                    if (coupon.state.equals("store")) {
                        orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                        coupon.store_id = jsonObject.optString("store_id");

                        info.couponList.add(coupon);
                    } else {
                        orderPublicItem.couponId += coupon.coupon_id + ",";
                    }
                    orderPublicItem.couponList.add(coupon);
                }
                // Removes the trailing comma, so "5,7," becomes "5,7".
                if (orderPublicItem.couponId.length() > 0) {
                    orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                }
                if (orderPublicItem.shopCouponId.length() > 0) {
                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                }
            }

            orderPublicItem.id_set = cart_id;
            // Sum the discount over all goods of all shops
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONArray js = array.optJSONObject(i).optJSONArray("list");
                    if (js == null) {
                        continue;
                    }
                    for (int j = 0; j < js.length(); j++) {
                        JSONObject jsonObject = js.optJSONObject(j);
                        // Unit discount times quantity, for example "1.5" × 4 adds 6.0 to
                        // discount_price, on top of the field's initial value.
                        Float f = Float.valueOf(jsonObject.optString("discount_price"))*jsonObject.optInt("number");
                        orderPublicItem.discount_price += f;
                    }
                }
            }

            // The summary item goes last and is also kept on info.orderItem.
            info.list.add(info.orderItem = orderPublicItem);
        } else return null;

        return info;
    }
}
