/*
 * Removes lines from the logged-in cart. Several cart_id values, as read by CarListPost, are
 * joined with commas into one string.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车删除，cart_id 以逗号分隔
 */
@HttpInlet("cart/delete")
public class DeleteGoodPost extends BaseAsyPostForm<Info> {

    public String cart_id;

    public DeleteGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
