/*
 * Merchant-side request that accepts a return on a points order. The store id comes from saved
 * preferences, and the response is mapped onto BaseDataResult.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商家后台：同意积分订单退货
 */
@HttpInlet("store_interfaces/index/change_status_agree")
public class ChangeStatusAgreePost extends BaseAsyPost<BaseDataResult> {

    public String integral_order_id;
    /**
     * Read when the object is created, so a change of stored store id after that point is not seen
     * by this request.
     */
    public String store_id = BaseApplication.basePreferences.readStore_id();

    public ChangeStatusAgreePost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
    }

    @Override
    protected BaseDataResult parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), BaseDataResult.class);
    }
}
