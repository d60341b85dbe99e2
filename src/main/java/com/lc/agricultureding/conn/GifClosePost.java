/*
 * Tells the server that the new-user gift popup was closed, through index/setGiftClose with no
 * fields, and maps the response onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 关闭新人礼包弹窗
 */
@HttpInlet("index/setGiftClose")
public class GifClosePost extends BaseAsyPost<Info> {

    public GifClosePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
