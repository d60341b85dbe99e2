/*
 * Submits a video cooperation request with a name, an address and a contact. The reply is mapped
 * directly onto BaseModle with Gson.
 */
package com.lc.agricultureding.conn;

import com.google.gson.Gson;
import com.lc.agricultureding.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/cooper")
public class VideoCooperPost extends BaseAsyPost<BaseModle> {
    public String truename;
    public String address;
    public String contact;

    public VideoCooperPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        // Parse exceptions are not caught here and pass on to the caller.
        return new Gson().fromJson(o.toString(), BaseModle.class);
    }
}
