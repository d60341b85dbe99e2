/*
 * Redemption request with an order number and a pay password; the reply becomes an Info bean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//积分兑换余额
@HttpInlet("integral/redemption_money")
public class BalancePayIntGoodPost extends BaseAsyPost<Info> {
    public String order_number;
    public String pay_pass;


    public BalancePayIntGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Built on BaseAsyPost, so the base parser also logs the raw JSON before the toast and
        // login-expiry checks; a failed mapping returns null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
