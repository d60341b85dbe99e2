/*
 * Fetches one page of after-sales orders from "order/orderAfterSaleList" and flattens it into
 * adapter items. parser returns null for any nonzero code; otherwise it copies the paging numbers
 * from result, and for each data entry it builds a shop header, a goods row and a bottom row. The
 * nested Info carries message, code, paging values and the item list.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.AfterBottomItem;
import com.lc.agricultureding.recycler.item.MyOrderGoodItem;
import com.lc.agricultureding.recycler.item.MyOrderShopItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost extends BaseAsyPost<AfterSalesPost.Info> {

    public int page = 1;

    public AfterSalesPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonRoot) throws Exception {
        super.parser(jsonRoot);
        Info info = new Info();
        info.message = jsonRoot.optString("message");
        info.code = jsonRoot.optInt("code");
        // With a nonzero code the caller gets null, not the message; a missing result still gives
        // an Info with an empty list.
        if (info.code != 0) {
            return null;
        }
        JSONObject jsonObject = jsonRoot.optJSONObject("result");
        if (jsonObject != null) {
            info.total = jsonObject.optInt("total");
            info.per_page = jsonObject.optInt("per_page");
            info.current_page = jsonObject.optInt("current_page");
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            // Example: two data entries give six items in the order shop, goods, after, shop,
            // goods, after.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                    JSONObject jsonObject_refund = jsonObject1.optJSONObject("order_goods_refund_store");
                    MyOrderShopItem shopItem = new MyOrderShopItem();
                    // Without order_goods_refund_store the shop item keeps its default fields but
                    // is still added.
                    if (jsonObject_refund != null) {
                        shopItem.goods_style = jsonObject_refund.optString("goods_style");
                        shopItem.logo = jsonObject_refund.optString("logo");
                        shopItem.store_id = jsonObject_refund.optString("store_id");
                        shopItem.store_name = jsonObject_refund.optString("store_name");
                    }
                    MyOrderGoodItem goodItem = new MyOrderGoodItem();
                    goodItem.file = jsonObject1.optString("file");
                    goodItem.goods_name = jsonObject1.optString("goods_name");
                    goodItem.attr = jsonObject1.optString("attr");
                    goodItem.single_price = jsonObject1.optString("single_price");
                    goodItem.quantity = jsonObject1.optString("quantity");

                    AfterBottomItem afterItem = new AfterBottomItem();
                    afterItem.state = jsonObject1.optString("status");
                    // The goods and bottom items get the same order_goods_id from the entry's
                    // order_goods_refund_list, which every entry has to contain, since it is read
                    // without a null check.
                    goodItem.order_goods_id = afterItem.order_goods_id =
                        jsonObject1.optJSONObject("order_goods_refund_list").optString("order_goods_id");
                    afterItem.order_goods_refund_id =
                        jsonObject1.optJSONObject("order_goods_refund_list").optString("order_goods_refund_id");

                    // Shop, goods and bottom items are added per data entry, in server order.
                    info.list.add(shopItem);
                    info.list.add(goodItem);
                    info.list.add(afterItem);
                }
            }
        }

        return info;
    }

    /**
     * Non-static inner class, so each Info belongs to an AfterSalesPost instance; list starts
     * empty, never null.
     */
    public class Info{
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list = new ArrayList<>();
        public String message;
        public int code;
    }
}
