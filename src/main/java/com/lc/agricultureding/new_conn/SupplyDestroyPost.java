/*
 * Deletes a supply entry through "supply/destroy", identified by supply_id, and maps the reply
 * into a BaseDataResult.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("supply/destroy")
public class SupplyDestroyPost extends BaseAsyPost<BaseDataResult> {
/**
 * Defaults to an empty string, so the value is never null even when the caller does not set it.
 */
public String supply_id="";

    public SupplyDestroyPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Mapping errors are printed and turned into a null result.
            BaseDataResult result = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
