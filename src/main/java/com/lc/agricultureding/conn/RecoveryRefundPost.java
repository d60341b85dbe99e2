/*
 * Cancels a points redemption order and maps the full response into the shared Info bean after the
 * base parser has handled it.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消积分兑换订单（积分退款，INTEGRAL_REFUND_RECORD）
 */
@HttpInlet("integral/refund_record")
public class RecoveryRefundPost extends BaseAsyPostForm<Info> {

    /**
     * Null until the caller assigns it.
     */
    public String integral_order_id;

    public RecoveryRefundPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
