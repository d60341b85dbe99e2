/*
 * Fetches the distribution entry's jump settings from share/jumpSign without sending any fields,
 * and maps the response onto Invoke.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Invoke;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销入口跳转配置
 */
@HttpInlet("share/jumpSign")
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> callBack) {
        super(callBack);
    }

    @Override
    protected Invoke parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Invoke.class);
    }
}
