/*
 * Loads a store's goods categories, keeping the top-level code and one ShopStyleItem per result
 * element.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ShopStyleItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺商品分类（一级及其二级）
 */
@HttpInlet("store/classify_list")
public class ShopClassfyGoodPost extends BaseAsyPostForm<ShopClassfyGoodPost.Info> {

    /**
     * Null until the caller sets it; the parser never reads it.
     */
    public String store_id;

    public ShopClassfyGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public List<ShopStyleItem> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // A missing or non-array result leaves list empty; each element is parsed from its own
        // JSON text, so order follows the response and four categories give four items.
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            info.list.add(JsonUtil.parseJsonToBean(result.optJSONObject(i).toString(), ShopStyleItem.class));
        }
        return info;
    }
}
