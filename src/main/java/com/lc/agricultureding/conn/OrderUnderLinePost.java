/*
 * Loads one page of offline orders and maps the full response into InstructionsOrderItem after the
 * base parser has handled it.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.InstructionsOrderItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 线下订单列表
 */
@HttpInlet("order/orderUnderLineList")
public class OrderUnderLinePost extends BaseAsyPost<InstructionsOrderItem> {

    /**
     * Defaults to the first page; callers raise it to fetch more.
     */
    public int page = 1;

    public OrderUnderLinePost(AsyCallBack<InstructionsOrderItem> callBack) {
        super(callBack);
    }

    @Override
    protected InstructionsOrderItem parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), InstructionsOrderItem.class);
    }
}
