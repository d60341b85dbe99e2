/*
 * Maps the distribution_share/to_invite response onto an InvokeUrl bean through JsonUtil; any
 * parse exception is printed and the parser returns null. distribution_id starts as an empty
 * string and type starts as "1".
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.InvokeUrl;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_share/to_invite")
public class InvokeDisPost extends BaseAsyPostForm<InvokeUrl> {

    public String distribution_id = "";

    public String type = "1";

    public InvokeDisPost(AsyCallBack<InvokeUrl> callBack) {
        super(callBack);
    }

    @Override
    protected InvokeUrl parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),InvokeUrl.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
