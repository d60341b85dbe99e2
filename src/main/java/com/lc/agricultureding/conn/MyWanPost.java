/*
 * Request for my/my_wan that maps the entire reply onto the generic BaseDataResult through
 * JsonUtil after super.parser. An exception from that mapping is printed and turned into a null
 * result rather than thrown.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/my_wan")
public class MyWanPost extends BaseAsyPost<BaseDataResult> {

    public MyWanPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
