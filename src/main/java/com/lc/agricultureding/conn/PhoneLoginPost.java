/*
 * Logs in with a phone number and SMS code, combining the profile in the response body with a
 * token taken from the response headers. parserHeaders stores the header token in a field that
 * parser reads later, so the headers must be parsed on the same instance before the body for the
 * header token to win.
 */
package com.lc.agricultureding.conn;

import android.text.TextUtils;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 手机验证码登录，superior 为上级分销商 id
 */
@HttpInlet("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<PhoneLoginPost.Info> {

    public String phone;
    public String code;
    public String superior;

    /**
     * The token sent back in the response header, as for AppUsernameLoginPost.
     */
    private String headerToken;

    public PhoneLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String token;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }

    @Override
    protected void parserHeaders(Headers headers) {
        super.parserHeaders(headers);
        headerToken = headers.get("token");
    }

    /**
     * The profile comes from result; a header token takes precedence over one in result.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // A missing result gives an empty Info; code and message are then copied from the top
        // level, overwriting any found inside result.
        Info info = result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // An empty or absent header token leaves the token parsed from result in place.
        if (!TextUtils.isEmpty(headerToken)) {
            info.token = headerToken;
        }
        return info;
    }
}
