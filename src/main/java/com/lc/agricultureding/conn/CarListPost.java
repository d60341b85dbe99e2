/*
 * Loads the shopping cart for a store and flattens the response's per-store groups into one list
 * of CarGoodItem, totalling quantity and price on the way. The static parse does the work and is
 * shared with the logged-out cart request, which differs only in the key that holds each line's
 * id.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.adapter.CarGoodItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 购物车列表（店铺页底部购物车）。result 为按店铺分组的数组，每组的 list 为购物车商品。
 */
@HttpInlet("cart/index")
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {

    public String store_id;

    public CarListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        /**
         * Total quantity and total price (price × number) of all goods in the list.
         */
        public int number;
        /**
         * The sum of unit price times quantity over every line. A price that cannot be read as a
         * number counts as 0.
         */
        public float bottomPrice;
        public List<Item> goodList = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return parse(t, "cart_id");
    }

    /**
     * Shared with CarListNoLoginPost, whose lines carry their id under login_cart_id. Lines are
     * read with the keys of the cart confirm-order lists. A non-zero code gives null.
     */
    static Info parse(JSONObject t, String idKey) {
        // An error response gives null rather than an empty Info, so callers can tell a failed
        // load from an empty cart.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray stores = t.optJSONArray("result");
        // A missing result array, or a group without a list, is skipped, which leaves an empty
        // cart with zero totals.
        for (int i = 0; stores != null && i < stores.length(); i++) {
            JSONArray goods = stores.optJSONObject(i).optJSONArray("list");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.optJSONObject(j);
                CarGoodItem item = new CarGoodItem();
                item.cart_id = good.optString(idKey);
                item.goods_id = good.optString("goods_id");
                item.products_id = good.optString("products_id");
                item.title = good.optString("goods_name");
                // The same picture string fills both fields.
                item.thumb_img = item.file = good.optString("file");
                item.attr = good.optString("attr");
                item.goods_attr = good.optString("goods_attr");
                item.price = good.optString("price");
                item.number = good.optInt("number");
                item.inventory = good.optInt("inventory");
                info.goodList.add(item);
                info.number += item.number;
                // Example: lines priced "2.5" × 2 and "10" × 1 give number 3 and bottomPrice 15.0.
                // The string price stays on the item, and float sums can carry small rounding
                // errors.
                info.bottomPrice += item.number * (float) good.optDouble("price", 0);
            }
        }
        return info;
    }
}
