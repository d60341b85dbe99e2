/*
 * Logs in with a WeChat identity through applet_my/app_login, sending open_id, unionId, nickname,
 * avatarUrl and superior. parserHeaders keeps the token header. parser maps result onto Info with
 * JsonUtil, copies the top-level code and lets a non-empty header token replace the token from
 * result.
 */
package com.lc.agricultureding.conn;

import android.text.TextUtils;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 微信登录。phone 为空表示微信尚未绑定手机号。
 */
@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    public String open_id;
    public String unionId;
    public String nickname;
    public String avatarUrl;
    public String superior;

    /**
     * parser only sees this value if parserHeaders ran first; it is null when the response has no
     * token header.
     */
    private String headerToken;

    public WechatLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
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
        Info info = result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
        // Written after mapping, so the top-level code wins over any code inside result.
        info.code = t.optInt("code");
        if (!TextUtils.isEmpty(headerToken)) {
            info.token = headerToken;
        }
        return info;
    }
}
