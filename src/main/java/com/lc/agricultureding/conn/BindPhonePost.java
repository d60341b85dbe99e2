/*
 * Wechat binding request that reads the reply by hand into its own Info. Message, code, openid and
 * unionId come from the top level, and the member details come from a nested member object.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("applet_my/binding_wechat")
public class BindPhonePost extends BaseAsyPostForm<BindPhonePost.Info> {
    public String wechat_open_id;
    public String open_id;

    public BindPhonePost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = info.message = t.optString("message");
        // Info is returned whatever the code is, so callers must check info.code themselves.
        info.code = t.optInt("code");
        info.openid = t.optString("openid");
        info.unionId = t.optString("unionId");

        JSONObject member = t.optJSONObject("member");
        // Without a member object, the four member fields stay null.
        if (member != null) {
            info.member_id = member.optString("member_id");
            info.phone = member.optString("phone");
            info.avatar = member.optString("avatar");
            info.nickname = member.optString("nickname");
        }

        return info;
    }

    /**
     * An inner, non-static class, so it can only be created with an enclosing BindPhonePost
     * instance, as parser does.
     */
    public class Info {
        public String message;
        public int code;
        public String unionId;
        public String openid;

        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
