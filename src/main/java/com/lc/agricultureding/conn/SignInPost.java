/*
 * Posts a points sign-in and maps the full reply onto the shared Info entity through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 签到
 */

@HttpInlet("integral/sign")
public class SignInPost extends BaseAsyPost<Info> {
    public SignInPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            Info data = JsonUtil.parseJsonToBean(o.toString(), Info.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
