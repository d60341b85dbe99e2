/*
 * Adds a product to the user's favourites, sending the product together with its store, and maps
 * the response onto Info. CancelCollectGoodPost undoes this using goods_id alone.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏商品
 */
@HttpInlet("goods/collect_goods")
public class CollectGoodPost extends BaseAsyPostForm<Info> {

    public String goods_id;
    public String store_id;

    public CollectGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
