/*
 * Builds the category tab bar from goods_classify/parent. A fixed "推荐" tab comes first and is
 * selected, followed by one tab per category in response order, each keeping its id as a string.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品一级分类标签，前置一个 id 为 "-1" 的“推荐”项（选中），与 GoodsTypeGet 同路径。
 */
@HttpInlet("goods_classify/parent")
public class GoodsTypeTop1ListGet extends BaseAsyPost<ClassilyTabItem> {

    public int type;

    public GoodsTypeTop1ListGet(AsyCallBack<ClassilyTabItem> callBack) {
        super(callBack);
    }

    /**
     * A non-zero code gives null; code 0 without result still gives the "推荐" entry.
     */
    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        ClassilyTabItem tab = new ClassilyTabItem();
        ClassilyItem recommend = new ClassilyItem();
        // "-1" stands for the recommend tab rather than for any category read from
        // goods_classify_id.
        recommend.id = "-1";
        recommend.title = "推荐";
        recommend.isSelect = true;
        tab.list.add(recommend);
        JSONArray result = t.optJSONArray("result");
        // Example: a result with two categories gives three tabs, with 推荐 at index 0 and the
        // categories at 1 and 2. This parser marks only the first tab as selected.
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject obj = result.optJSONObject(i);
            ClassilyItem item = new ClassilyItem();
            item.id = obj.optString("goods_classify_id");
            item.title = obj.optString("title");
            tab.list.add(item);
        }
        return tab;
    }
}
