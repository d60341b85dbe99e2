/*
 * Loads the settings page profile from result and pairs it with the top-level code.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置页：头像、昵称、手机号与推送开关
 */
@HttpInlet("setting/index")
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        /**
         * Only avatar defaults to ""; the other strings stay null when result is missing.
         */
        public String avatar = "";
        public String nickname;
        public String username;
        public String phone;
        public String is_push;
    }

    /**
     * Info is read from result; code comes from the top level.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        Info info = result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
        // Written after parsing, so it replaces any code found inside result.
        info.code = t.optInt("code");
        return info;
    }
}
