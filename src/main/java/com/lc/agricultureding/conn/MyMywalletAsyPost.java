/*
 * Request for my/myWallet whose parser maps the whole reply straight onto MyMywalletModle with
 * JsonUtil. It neither calls super.parser nor catches exceptions, so any JsonUtil failure is
 * thrown to the caller of parser.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.MyMywalletModle;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/myWallet")
/**
 * 我的钱包
 */
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject t) throws Exception {
        return JsonUtil.parseJsonToBean(t.toString(),MyMywalletModle.class);
    }
}
