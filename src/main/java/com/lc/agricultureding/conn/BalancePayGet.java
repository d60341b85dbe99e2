/*
 * Balance payment request that carries a pay password, a trade number and a case pay type, and
 * maps the reply onto a generic Info bean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//余额支付接口
@HttpInlet("balance/exec")
public class BalancePayGet extends BaseAsyPostForm<Info> {
    public String pay_password;
    /**
     * Starts empty rather than null, so an unset trade number is still a string.
     */
    public String out_trade_no = "";
    public String case_pay_type = "1";

    public BalancePayGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The toast and login-expiry handling happen before the mapping; a mapping error gives
        // null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
