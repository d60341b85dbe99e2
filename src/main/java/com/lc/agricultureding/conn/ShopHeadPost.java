/*
 * Fetches a store's header data and maps only result, not the whole response, into ShopTitleItem.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ShopTitleItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺头部信息
 */
@HttpInlet("store/head")
public class ShopHeadPost extends BaseAsyPostForm<ShopTitleItem> {

    public String store_id;

    public ShopHeadPost(AsyCallBack<ShopTitleItem> callBack) {
        super(callBack);
    }

    /**
     * A non-zero code or a missing result gives null.
     */
    @Override
    protected ShopTitleItem parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // A result that is an array or string rather than an object also counts as missing here,
        // since optJSONObject then returns null.
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        return JsonUtil.parseJsonToBean(result.toString(), ShopTitleItem.class);
    }
}
