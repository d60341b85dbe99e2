/*
 * Request object for the store's bank list endpoint named in @HttpInlet. Its parser maps the
 * response JSON into a BankIndexResult with JsonUtil. super.parser runs first and sits outside the
 * try, so its exceptions propagate. A mapping failure is only printed and yields null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.BankIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/withdraw/bank_index")
public class BankIndexPost extends BaseAsyPost<BankIndexResult> {

    /**
     * Read from preferences when the object is constructed, so a later store change is not
     * reflected in this instance.
     */
    public String  store_id= BaseApplication.basePreferences.readStore_id();
    public BankIndexPost(AsyCallBack<BankIndexResult> callBack) {
        super(callBack);
    }

    @Override
    protected BankIndexResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BankIndexResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), BankIndexResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
