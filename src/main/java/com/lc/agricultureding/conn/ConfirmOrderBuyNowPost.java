/*
 * Parses the reply of the single-item "buy now" order confirmation (cart/common_confirm_order)
 * into an OrderInfo whose list holds, in order, an Address, a ShopPayTypeItem, one OrderShopItem,
 * an OrderBottomItem and an OrderPublicItem. The parser reads order_type and number back from this
 * object, so both must hold the values the caller set for the request. The first entry of the
 * "freight" array sets the shop's delivery flags, and these decide both the shop type and the
 * default delivery mode. The freight price of that mode goes to the OrderPublicItem, and a nonzero
 * code makes the parser return null after TOAST is set.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.recycler.item.GoodCouponItem;
import com.lc.agricultureding.recycler.item.OrderBottomItem;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.recycler.item.OrderPublicItem;
import com.lc.agricultureding.recycler.item.OrderShopItem;
import com.lc.agricultureding.recycler.item.RedPocketItem;
import com.lc.agricultureding.recycler.item.ShopPayTypeItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/common_confirm_order")
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {
    public String store_id = "";
    public String price = "";
    /**
     * Parsed with Integer.parseInt when order_type is "1", so it must then hold a numeric string;
     * the empty default would throw NumberFormatException.
     */
    public String number = "";
    public String goods_id = "";
    public String member_address_id = "";
    public String products_id = "";
    /**
     * Only "1" loads the discount, red packets and coupons below; any other value zeroes the
     * coupon and red packet amounts and clears every coupon and packet id.
     */
    public String order_type="1";
    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject diyObject) throws Exception {
        super.parser(diyObject);

        OrderInfo info = new OrderInfo();
        // The message is stored on both TOAST and info, so it is set even when the code is nonzero
        // and null is returned.
        TOAST = info.message = diyObject.optString("message");
        info.code = diyObject.optInt("code");
        // Every branch below runs only for code 0; any other code skips the whole build and
        // returns null.
        if (info.code == 0) {
            JSONObject addrObject = diyObject.optJSONObject("address");
            JSONObject object = diyObject.optJSONObject("is_bind_arr");
            // is_bind_arr must be present with both keys: a missing object makes object null, and
            // getString throws on a missing key.
            String is_bind = object.getString("is_bind");
            String intro = object.getString("intro");
            OrderInfo.IsBindArr arr = new OrderInfo.IsBindArr();
            arr.setIntro(intro);
            arr.setIs_bind(is_bind);
            info.setIsBindArr(arr);


            // Added to the list even when the reply has no address, so the list keeps the same
            // layout and the invoice copy below still has an Address to read from.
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
                // optDouble yields NaN when lat or lng is missing.
                address.lat = addrObject.optDouble("lat");
                address.lng = addrObject.optDouble("lng");

            }
            info.list.add(address);
            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            // The assignment inside add also keeps the same item on info.shopPayTypeItem.
            info.list.add(info.shopPayTypeItem = shopPayTypeItem);

            // Here "result" is a single store object; a missing one leaves shopJson null, which
            // fails at the next read.
            JSONObject shopJson = diyObject.optJSONObject("result");
            OrderShopItem orderShopItem = new OrderShopItem();
            // The same OrderShopItem is held both by the pay-type item and by info.list.
            shopPayTypeItem.list.add(orderShopItem);
            orderShopItem.order_type=this.order_type;
            orderShopItem.is_add_value_tax = shopJson.optString("is_added_value_tax");
            orderShopItem.shop_id = shopJson.optString("store_id");
            orderShopItem.shopname = shopJson.optString("store_name");
            orderShopItem.is_vip = shopJson.optString("is_vip");
            // optInt gives 0 when the key is missing, so products_id becomes "0" rather than
            // empty.
            info.products_id = shopJson.optInt("products_id") + "";
            orderShopItem.products_id = shopJson.optInt("products_id") + "";
            // Any value other than "0", including the empty string of a missing key, is normalized
            // to "1".
            orderShopItem.is_pay_delivery = (!shopJson.optString("is_pay_delivery").equals("0") ? "1" : "0");
            orderShopItem.logo = shopJson.optString("logo");
            JSONArray is_freightArray = diyObject.optJSONArray("freight");
            // Only the first freight entry is used; with no entries the three flags keep their
            // initial values.
            if (is_freightArray != null && is_freightArray.length() > 0) {
                JSONObject jsonObjec2 = is_freightArray.optJSONObject(0);
                orderShopItem.is_city = jsonObjec2.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = jsonObjec2.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = jsonObjec2.optString("express_freight_sup").equals("1");
            }
            // True only when pay-on-delivery is on and city delivery is supported; for example
            // is_pay_delivery "1" with city_freight_sup "1" gives type "3", and either one off
            // gives "1".
            boolean is_city = !(orderShopItem.is_pay_delivery.equals("0") || !orderShopItem.is_city);
            if (is_city) {
                orderShopItem.type = "3";
            } else {
                orderShopItem.type = "1";
            }
            info.list.add(orderShopItem);

            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.is_vip = shopJson.optString("is_vip");
            orderPublicItem.order_type=this.order_type;
            if (order_type.equals("1")) {
                // Unit discount times quantity: "2.5" with number "3" gives 7.5. A missing
                // discount_price yields "" and parseFloat throws.
                orderPublicItem.discount_price =Float.parseFloat(diyObject.optString("discount_price"))*Integer.parseInt(number);
                orderPublicItem.coupon = Float.valueOf(diyObject.optString("coupon_price"));
                JSONArray packetArray = diyObject.optJSONArray("packet");
                if (packetArray != null && packetArray.length() > 0) {
                    for (int i = 0; i < packetArray.length(); i++) {
                        RedPocketItem redPocketItem = new RedPocketItem(null);
                        JSONObject jsonObject1 = packetArray.optJSONObject(i);
                        redPocketItem.start_time = jsonObject1.optString("start_time");
                        redPocketItem.actual_price = jsonObject1.optString("actual_price");
                        redPocketItem.id = jsonObject1.optString("member_packet_id");
                        redPocketItem.title = jsonObject1.optString("title");
                        redPocketItem.end_time = jsonObject1.optString("end_time");
                        // The first red packet is preselected and its amount and id become the
                        // order's default red packet.
                        redPocketItem.isChoose = (i == 0);
                        if (i == 0) {
                            orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                            orderPublicItem.pocketId = redPocketItem.id;
                        }
                        orderPublicItem.pocketList.add(redPocketItem);
                    }
                } else {
                    orderPublicItem.redpocket = 0.0f;
                    orderPublicItem.pocketId = "";
                }

                JSONArray couponArray = diyObject.optJSONArray("coupon");

                if (couponArray != null && couponArray.length() > 0) {
                    for (int j = 0; j < couponArray.length(); j++) {
                        GoodCouponItem item = new GoodCouponItem();
                        GoodCouponItem.Coupon coupon = item.new Coupon();
                        JSONObject jsonObject2 = couponArray.optJSONObject(j);
                        // Every coupon is marked chosen.
                        coupon.isChoose = true;
                        coupon.coupon_id = jsonObject2.optString("member_coupon_id");
                        coupon.title = jsonObject2.optString("title");
                        coupon.actual_price = jsonObject2.optString("actual_price");
                        coupon.state = jsonObject2.optString("state");
                        coupon.start_time = jsonObject2.optString("start_time");
                        coupon.end_time = jsonObject2.optString("end_time");
                        coupon.full_subtraction_price = jsonObject2.optString("full_subtraction_price");
                        // Coupons with state "store" go into shopCouponId and all others into
                        // couponId, each id followed by a comma.
                        if (coupon.state.equals("store")) {
                            orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                            coupon.store_id = jsonObject2.optString("store_id");
                        } else {
                            orderPublicItem.couponId += coupon.coupon_id + ",";
                        }
                        orderPublicItem.couponList.add(coupon);
                    }
                    // Drops the trailing comma, for example "5,7," becomes "5,7".
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                    }
                }
            }else {
                orderPublicItem.coupon = 0.0f;
                orderPublicItem.redpocket = 0.0f;
                orderPublicItem.pocketId = "";
                orderPublicItem.couponId = "";
                orderPublicItem.shopCouponId = "";
            }
            // Collects the price of the chosen delivery mode only.
            float fright = 0.0F;
            OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);

            // Prefills the invoice address from the delivery address, which has its initial field
            // values when the reply had none.
            orderBottomItem.invoice.address_province=address.province;
            orderBottomItem.invoice.address_city=address.city;
            orderBottomItem.invoice.address_area=address.area;
            orderBottomItem.invoice.address_street=address.street;
            orderBottomItem.invoice.address_details=address.address;

            orderBottomItem.is_added_value_tax = orderShopItem.is_add_value_tax;
            orderBottomItem.store_id = orderShopItem.shop_id;
            orderBottomItem.is_city = orderShopItem.is_city;
            orderBottomItem.is_shop = orderShopItem.is_shop;
            orderBottomItem.is_express = orderShopItem.is_express;

            {
                JSONArray freightArray = diyObject.optJSONArray("freight");
                // Unlike the earlier read, this guards a missing array, and optJSONObject(0)
                // returns null on an empty one.
                JSONObject jsonObjec1 = freightArray != null ? freightArray.optJSONObject(0) : null;
                if (jsonObjec1 != null) {
                    orderBottomItem.city_freight_msg = jsonObjec1.optString("city_freight_msg");
                    orderBottomItem.default_express_type = jsonObjec1.optString("default_express_type");
                    // default_express_type names the preferred mode, and the chain falls back in a
                    // fixed order among supported modes. Codes pair "3" with is_express, "1" with
                    // is_city and "2" with is_shop, and "0" means none is supported. For example,
                    // type "2" with is_city false and is_express true gives "3". Any other type
                    // leaves paytype and address.payType unchanged.
                    if (orderBottomItem.default_express_type.equals("1")) {
                        orderBottomItem.paytype = orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : orderBottomItem.is_shop ? "2" : "0";
                        address.payType = orderBottomItem.paytype;
                    } else if (orderBottomItem.default_express_type.equals("2")) {
                        orderBottomItem.paytype = orderBottomItem.is_city ? "1" : orderBottomItem.is_express ? "3" : orderBottomItem.is_shop ? "2" : "0";
                        address.payType = orderBottomItem.paytype;
                    } else if (orderBottomItem.default_express_type.equals("3")) {
                        orderBottomItem.paytype = orderBottomItem.is_shop ? "2" : orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : "0";
                        address.payType = orderBottomItem.paytype;
                    }
                    orderBottomItem.goods_weight = jsonObjec1.optString("goods_weight");
                    orderBottomItem.express_freight_price = jsonObjec1.optString("express_freight_price");
                    orderBottomItem.city_freight_price = jsonObjec1.optString("city_freight_price");
                    // Only express ("3") and city ("1") add a price, and Float.valueOf throws if
                    // that price string is empty.
                    if (orderBottomItem.paytype.equals("3")) {
                        fright += Float.valueOf(orderBottomItem.express_freight_price);
                    } else if (orderBottomItem.paytype.equals("1")) {
                        //配送
                        fright += Float.valueOf(orderBottomItem.city_freight_price);
                    }

                    // Each pickup point becomes a SelfLiftingItem on the bottom item.
                    JSONArray take_freight_list = jsonObjec1.optJSONArray("take_freight_list");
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
                }
            }

            info.list.add(orderBottomItem);
            // Copies whatever total the bottom item holds, since this method never writes
            // orderBottomItem.total.
            orderPublicItem.total = orderBottomItem.total;
            orderPublicItem.fright = fright;
            // The public summary item goes last and is also kept on info.orderItem.
            info.list.add(info.orderItem = orderPublicItem);
        } else return null;

        return info;
    }
}
