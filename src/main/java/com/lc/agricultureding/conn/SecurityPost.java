/*
 * Fetches the account security state from result and returns it together with the top-level code.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 账户安全：password_state 为 "0" 时需填写密码
 */
@HttpInlet("setting/safety")
public class SecurityPost extends BaseAsyPostForm<SecurityPost.Info> {

    public SecurityPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        /**
         * Defaults to "" so a missing result gives a value that is not "0".
         */
        public String password_state = "";
    }

    /**
     * Info is read from result; code comes from the top level.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        Info info = result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
        // Set after parsing, so it overwrites any code key inside result.
        info.code = t.optInt("code");
        return info;
    }
}
