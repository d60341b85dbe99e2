/*
 * Sends the push-notification switch and parses the reply into the nested Info holder. Message and
 * code are always copied, and the profile fields are copied only on success.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/set_push")
public class SwitchOpenPost extends BaseAsyPost<SwitchOpenPost.Info> {
    public String is_push;

    public SwitchOpenPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // The message is also stored in TOAST, so it is kept even when the code is non-zero.
        info.message = TOAST = o.optString("message");
        info.code = o.optInt("code");

        JSONObject obj = o.optJSONObject("result");
        // Avatar, nickname and username are filled only when code is 0 and a result object exists.
        // Otherwise they stay null.
        if (info.code == 0 && null != obj) {
            info.avatar = obj.optString("avatar");
            info.nickname = obj.optString("nickname");
            info.username = obj.optString("username");
        }
        return info;
    }


    public class Info {

        public String avatar;

        public String nickname;

        public String message;

        public String username;

        public int code;

        public String is_push;
    }
}
