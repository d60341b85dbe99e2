/*
 * Request for my/getInState whose reply string Gson maps onto MyStateModel by field name. parser
 * skips super.parser and catches nothing, so a Gson error propagates out of parser.
 */
package com.lc.agricultureding.conn;

import com.google.gson.Gson;
import com.lc.agricultureding.entity.MyStateModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取入驻状态
 */
@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel>{

    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(),MyStateModel.class);
    }
}
