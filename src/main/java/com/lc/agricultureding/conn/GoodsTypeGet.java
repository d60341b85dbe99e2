/*
 * Loads the top-level goods categories and turns each one into a MultipleView carrying its list
 * index, numeric id and title, in response order.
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
 * 商品一级分类。Info 也是 NearByGoodsTypeGet 的结果。
 */
@HttpInlet("goods_classify/parent")
public class GoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {

    public GoodsTypeGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public List<MultipleView> multipleViews = new ArrayList<>();
    }

    /**
     * Each position equals the entry's index in multipleViews. A non-zero code gives null.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // A failed call gives null; a successful call without a result gives an Info with an empty
        // list.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject obj = result.optJSONObject(i);
            MultipleView view = new MultipleView();
            // Lets a view know its own slot in the list without searching. For example, the third
            // category gets position 2.
            view.position = i;
            // Read as an int, so a missing or non-numeric id becomes 0.
            view.id = obj.optInt("goods_classify_id");
            view.name = obj.optString("title");
            info.multipleViews.add(view);
        }
        return info;
    }
}
