/*
 * Looks up the price, pictures and stock of one spec combination of a product. The parser always
 * returns an Info that carries the response code, and fills the other fields only on success.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 按所选规格取价格、图片与库存。type 为商品类型：1 普通 2 拼团 3 砍价 4 限时。
 */
@HttpInlet("goods/attr_find")
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {

    public String goods_id;
    public String goods_attr;
    public String type;

    public GetPriceAndImagePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * image is the picture shown for the spec, attrFile the one stored with a cart line (as
     * cart_file of the goods lists).
     */
    public static class Info {
        public int code;
        public String products_id;
        public String image;
        public String attrFile;
        public int goodsNumber;
        public String is_vip;
        public float vip_price;
        public String shopPrice;
        public String cutPrice;
        public String limitPrice;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Never null. On an error code or a missing result, the caller gets the code with null
        // strings, goodsNumber 0 and vip_price 0.
        Info info = new Info();
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.products_id = result.optString("products_id");
            info.image = result.optString("file");
            info.attrFile = result.optString("cart_file");
            info.goodsNumber = result.optInt("goods_number");
            info.is_vip = result.optString("is_vip");
            // A missing or non-numeric vip_price reads as 0.
            info.vip_price = (float) result.optDouble("vip_price", 0);
            // Falls back to "0" when shop_price is absent, whereas cutPrice and limitPrice fall
            // back to an empty string.
            info.shopPrice = result.optString("shop_price", "0");
            info.cutPrice = result.optString("cut_price");
            info.limitPrice = result.optString("time_limit_price");
        }
        return info;
    }
}
