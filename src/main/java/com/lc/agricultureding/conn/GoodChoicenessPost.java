/*
 * Fetches the whole featured-goods list in one call and maps each element of result onto a
 * RecommendItem, keeping response order.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.RecommendItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 精选推荐商品，一次返回全部（不分页）
 */
@HttpInlet("goods/choiceness_list")
public class GoodChoicenessPost extends BaseAsyPostForm<List<RecommendItem>> {

    public GoodChoicenessPost(AsyCallBack<List<RecommendItem>> callBack) {
        super(callBack);
    }

    /**
     * A non-zero code gives null; a missing result gives an empty list.
     */
    @Override
    protected List<RecommendItem> parser(JSONObject t) throws Exception {
        super.parser(t);
        // null signals a failed call, while an empty list means the call succeeded with nothing to
        // show.
        if (t.optInt("code") != 0) {
            return null;
        }
        List<RecommendItem> list = new ArrayList<>();
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            // Each element is turned back into a string so that JsonUtil can map it the same way
            // it maps a whole response.
            list.add(JsonUtil.parseJsonToBean(result.optJSONObject(i).toString(), RecommendItem.class));
        }
        return list;
    }
}
