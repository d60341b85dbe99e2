/*
 * Removes a product from the user's favourites by goods_id through
 * goods/view_collect_goods_delete. The whole response JSON is then mapped onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品详情取消收藏
 */
@HttpInlet("goods/view_collect_goods_delete")
public class CancelCollectGoodPost extends BaseAsyPostForm<Info> {

    public String goods_id;

    public CancelCollectGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser runs first on the raw JSON, and its return value is discarded.
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
