/*
 * Request for my/no_list, paged from 1, that maps the whole reply onto MyNoListResult through
 * JsonUtil and returns null if that mapping throws.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.MyNoListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/no_list")
public class MyNoListPost extends BaseAsyPostForm<MyNoListResult> {
    public int page=1;

    public MyNoListPost(AsyCallBack<MyNoListResult> back) {
        super(back);
    }

    @Override
    protected MyNoListResult parser(JSONObject t) throws Exception {
        super.parser(t);
        // TOAST is taken before bean parsing, so it holds the server message even when parsing
        // fails and null is returned.
        TOAST = t.optString("message");
        try {
            return JsonUtil.parseJsonToBean(t.toString(),MyNoListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
