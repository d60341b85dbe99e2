/*
 * Request on my/index whose response is parsed into MyInfoResult.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.MyInfoResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的
 */
@HttpInlet("my/index")
public class MyPost extends BaseAsyPost<MyInfoResult> {

    public MyPost(AsyCallBack<MyInfoResult> back) {
        super(back);
    }

    @Override
    protected MyInfoResult parser(JSONObject o) throws Exception {
        super.parser(o);
        MyInfoResult result = null;
        // Mapping happens only when code is 0, and optInt also gives 0 when code is absent, so
        // such responses are mapped too. Other codes give null, and a mapping exception propagates
        // out of parser uncaught.
        if (o.optInt("code") == 0) {
            result = JsonUtil.parseJsonToBean(o.toString(), MyInfoResult.class);

        }
        return result;
    }

}
