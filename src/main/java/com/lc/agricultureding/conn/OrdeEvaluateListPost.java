/*
 * Loads a page of orders still awaiting evaluation and maps the complete response into
 * EvaluateSuccessList after the base parser has seen it.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.EvaluateSuccessList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 评价成功后的待评价订单列表
 */
@HttpInlet("order/orderEvaluateList")
public class OrdeEvaluateListPost extends BaseAsyPost<EvaluateSuccessList> {

    /**
     * Starts at 1; set a later value to request following pages.
     */
    public int page = 1;

    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> callBack) {
        super(callBack);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), EvaluateSuccessList.class);
    }
}
