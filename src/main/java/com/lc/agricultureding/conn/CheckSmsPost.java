/*
 * Asks sms/checkCodeInvalid whether an SMS code is still valid for a phone number. type is passed
 * through as given, and the response maps onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 验证码是否有效
 */
@HttpInlet("sms/checkCodeInvalid")
public class CheckSmsPost extends BaseAsyPostForm<Info> {

    public String phone;
    public String code;
    public String type;

    public CheckSmsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
