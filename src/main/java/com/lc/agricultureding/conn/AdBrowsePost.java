/*
 * Request to the "index/adBrowseInc" endpoint carrying adv_id; the whole JSON reply is mapped with
 * Gson onto a BaseModle.
 */
package com.lc.agricultureding.conn;

import com.google.gson.Gson;
import com.lc.agricultureding.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("index/adBrowseInc")
public class AdBrowsePost extends BaseAsyPost<BaseModle> {
    public String adv_id;
    public AdBrowsePost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModle parser(JSONObject jsonRoot) throws Exception {
        // No try/catch here, so a Gson mapping error propagates instead of returning null.
        return new Gson().fromJson(jsonRoot.toString(),BaseModle.class);
    }

}
