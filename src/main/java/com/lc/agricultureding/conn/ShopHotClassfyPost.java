/*
 * Fetches a store's hot categories from store/hot_classify_list and turns each element of the
 * result array into a MultipleView holding its index, classify_id and title, kept in response
 * order.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺热门分类
 */
@HttpInlet("store/hot_classify_list")
public class ShopHotClassfyPost extends BaseAsyPostForm<ShopHotClassfyPost.Info> {

    public String store_id;

    public ShopHotClassfyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public List<MultipleView> list = new ArrayList<>();
    }

    /**
     * A non-zero code gives null.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray result = t.optJSONArray("result");
        // The null check sits in the loop condition, so a response without a result array still
        // returns an Info, with an empty list rather than null.
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject obj = result.optJSONObject(i);
            MultipleView view = new MultipleView();
            // position is the index in the response, so the first category has position 0 and the
            // third has 2.
            view.position = i;
            view.id = obj.optInt("classify_id");
            view.name = obj.optString("title");
            info.list.add(view);
        }
        return info;
    }
}
