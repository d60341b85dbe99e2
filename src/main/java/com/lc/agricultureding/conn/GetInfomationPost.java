/*
 * Loads the user's profile from my/info. Profile fields come from the result object, while code is
 * taken from the top level of the response.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的资料
 */
@HttpInlet("my/info")
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * sex "0" is female, anything else male.
     */
    public static class Info {
        public int code;
        public String avatar = "";
        public String nickname = "";
        public String sex = "";
        public String birthday_day = "";
        public String province = "";
        public String city = "";
        public String area = "";
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // Without a result object the caller still gets an Info whose fields are all empty
        // strings, not null.
        Info info = result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
        // Set after mapping, so it always reflects the response's top-level code and replaces any
        // code found inside result.
        info.code = t.optInt("code");
        return info;
    }
}
