/*
 * Deletes an order by order_attach_id through order/destroyOrder and maps the response onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除订单
 */
@HttpInlet("order/destroyOrder")
public class DeleteOrderGet extends BaseAsyPost<Info> {

    public String order_attach_id;

    public DeleteOrderGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
