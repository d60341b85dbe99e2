/*
 * Fetches the distribution earnings summary and maps the whole response into ProfitIndexResult
 * after the base parser has handled it; it declares no request fields.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.ProfitIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销收益首页（累计、已结算佣金与分销商 id）。
 * Conn 无同名路径，取 DISTRIBUTION_HOME_INDEX。
 */
@HttpInlet("distribution_withdrawal/index")
public class ProfitIndexPost extends BaseAsyPost<ProfitIndexResult> {

    public ProfitIndexPost(AsyCallBack<ProfitIndexResult> callBack) {
        super(callBack);
    }

    @Override
    protected ProfitIndexResult parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), ProfitIndexResult.class);
    }
}
