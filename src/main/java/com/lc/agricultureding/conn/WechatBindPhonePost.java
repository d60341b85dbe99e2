/*
 * Binds a phone to a WeChat account through applet_my/binding_wechat, sending unionId, phone and
 * code. parserHeaders saves the response's token header, and parser then builds Info from the
 * top-level code and message. It takes the token from that header or, failing that, from result.
 * parser only sees the header token if parserHeaders ran before it.
 */
package com.lc.agricultureding.conn;

import android.text.TextUtils;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 微信账号绑定手机号。Conn 无同名路径，取绑定微信 BINDING_WECHAT（与 BindPhonePost 同路径）。
 */
@HttpInlet("applet_my/binding_wechat")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {

    public String unionId;
    public String phone;
    public String code;

    /**
     * Token header of the last response; okhttp's Headers.get gives null when the header is
     * absent.
     */
    private String headerToken;

    public WechatBindPhonePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * token is empty when the server issues no new one.
     */
    public static class Info {
        public int code;
        public String message;
        public String token;
    }

    @Override
    protected void parserHeaders(Headers headers) {
        super.parserHeaders(headers);
        headerToken = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONObject result = t.optJSONObject("result");
        // Example: an empty header token and result {"token":"t1"} give "t1", while no header and
        // no result give "".
        info.token = !TextUtils.isEmpty(headerToken) ? headerToken : result != null ? result.optString("token") : "";
        return info;
    }
}
