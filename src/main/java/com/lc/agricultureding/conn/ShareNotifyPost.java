/*
 * Notifies the server after a share and returns the shared Info bean mapped from the whole
 * response once the base parser has run; no request fields are declared.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分享成功后通知服务器
 */
@HttpInlet("share/notify")
public class ShareNotifyPost extends BaseAsyPost<Info> {

    public ShareNotifyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
