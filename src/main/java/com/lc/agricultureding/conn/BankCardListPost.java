/*
 * Requests one page of saved bank cards and maps the whole response onto a BankCardResult.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.BankCardResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//储蓄卡列表
@HttpInlet("card/index")
public class BankCardListPost extends BaseAsyPostForm<BankCardResult> {

    /**
     * Starts at the first page.
     */
    public int page = 1;

    public BankCardListPost(AsyCallBack<BankCardResult> callBack) {
        super(callBack);
    }


    @Override
    protected BankCardResult parser(JSONObject t) throws Exception {
        // The base parser runs first for the toast and login expiry; if mapping fails, null is
        // returned.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), BankCardResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
