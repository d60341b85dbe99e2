/*
 * Calls the store_interfaces/limit/get_create endpoint, which has no request fields of its own,
 * and maps the reply onto LimitGetCreateResult.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.LimitGetCreateResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/limit/get_create")
public class LimitGetCreatePost extends BaseAsyPost<LimitGetCreateResult> {

    /**
     * Only stores the callback; unlike its neighbours, it reads no store id from preferences.
     */
    public LimitGetCreatePost(AsyCallBack<LimitGetCreateResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected LimitGetCreateResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        LimitGetCreateResult limitGetCreateResult=null;
        try {
            // The whole reply object is turned back into text and mapped; any failure prints a
            // stack trace and leaves null.
            limitGetCreateResult = JsonUtil.parseJsonToBean(jsonObject.toString(), LimitGetCreateResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitGetCreateResult;
    }
}
