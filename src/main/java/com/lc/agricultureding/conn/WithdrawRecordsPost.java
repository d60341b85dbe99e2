/*
 * Requests one page of a store's withdrawal records, filtered by status, and maps the whole
 * response, not just its result, onto WithdrawRecordsResult.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.httpresult.WithdrawRecordsResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商家后台：提现记录
 */
@HttpInlet("store_interfaces/withdraw/withdraw_records")
public class WithdrawRecordsPost extends BaseAsyPost<WithdrawRecordsResult> {

    public String status;
    public int page = 1;
    /**
     * Read from preferences once, when the request object is built, so this instance never sees a
     * store change made afterwards.
     */
    public String store_id = BaseApplication.basePreferences.readStore_id();

    public WithdrawRecordsPost(AsyCallBack<WithdrawRecordsResult> callBack) {
        super(callBack);
    }

    @Override
    protected WithdrawRecordsResult parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), WithdrawRecordsResult.class);
    }
}
