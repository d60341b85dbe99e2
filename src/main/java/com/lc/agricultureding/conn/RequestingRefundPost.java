/*
 * Applies for a refund on a points order and returns the shared Info bean parsed from the whole
 * response after the base parser runs.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分订单申请退款（RECORD_REQ_REFUND）
 */
@HttpInlet("integral/refund_record")
public class RequestingRefundPost extends BaseAsyPostForm<Info> {

    /**
     * Null until the caller sets it.
     */
    public String integral_order_id;

    public RequestingRefundPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
