/*
 * Fetches one offline order's details, mapping the whole response into UnderOrderInfo after the
 * base parser runs.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.UnderOrderInfo;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 线下订单详情
 */
@HttpInlet("order/orderUnderLineDetails")
public class OrderUnderDetailsPost extends BaseAsyPost<UnderOrderInfo> {

    /**
     * Left null until the caller assigns it; the parser never reads it.
     */
    public String order_attach_id;

    public OrderUnderDetailsPost(AsyCallBack<UnderOrderInfo> callBack) {
        super(callBack);
    }

    @Override
    protected UnderOrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), UnderOrderInfo.class);
    }
}
