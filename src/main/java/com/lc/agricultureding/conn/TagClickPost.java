/*
 * Logs a click on a goods tag and maps the reply straight onto BaseModle with Gson.
 */
package com.lc.agricultureding.conn;

import com.google.gson.Gson;
import com.lc.agricultureding.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/tagClickLog")
public class TagClickPost extends BaseAsyPost<BaseModle> {
    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        // No exception is caught here, so malformed JSON reaches the caller of parser.
        return new Gson().fromJson(o.toString(),BaseModle.class);
    }
}
