/*
 * Creates a top-up order at common_order/number without sending any fields of its own, and maps
 * the whole response onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 充值下单，result 为订单号
 */
@HttpInlet("common_order/number")
public class CommonOrderPost extends BaseAsyPostForm<Info> {

    public CommonOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
