/*
 * Requests an SMS verification code and returns the shared Info bean parsed from the full response
 * after the base parser runs.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取手机验证码
 */
@HttpInlet("sms/send")
public class MemberGetCodePost extends BaseAsyPostForm<Info> {

    /**
     * All three fields start null and are set by the caller before sending.
     */
    public String phone;
    public String type;
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
