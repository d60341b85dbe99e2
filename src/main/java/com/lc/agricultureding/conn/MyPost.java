/*
 * Request for my/index carrying the stored member id. parser maps the reply onto MineModle only
 * when code is 0; any other code yields null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.MineModle;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/index")
/**
 * 我的
 */
public class MyPost extends BaseAsyPost<MineModle> {

    /**
     * Read from preferences during construction, so a later change to the stored uid does not
     * reach an existing instance.
     */
    public String member_id=BaseApplication.basePreferences.readUid();
    public MyPost(AsyCallBack<MineModle> back) {
        super(back);
    }

    @Override
    protected MineModle parser(JSONObject t) throws Exception {
        super.parser(t);
        if(t.optInt("code")==0){
            return JsonUtil.parseJsonToBean(t.toString(), MineModle.class);
        }
        return null;
    }
}
