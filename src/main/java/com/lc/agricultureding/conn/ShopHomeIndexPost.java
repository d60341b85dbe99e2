/*
 * Asks the store/index endpoint for a shop's home data and turns the whole response object, top
 * level included, into a ShopHomeInfo through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.ShopHomeInfo;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺首页图片列表
 */
@HttpInlet("store/index")
public class ShopHomeIndexPost extends BaseAsyPostForm<ShopHomeInfo> {

    public String store_id;
    /**
     * Page numbers start at 1, so the first request needs no change to this field.
     */
    public int page = 1;

    public ShopHomeIndexPost(AsyCallBack<ShopHomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), ShopHomeInfo.class);
    }
}
