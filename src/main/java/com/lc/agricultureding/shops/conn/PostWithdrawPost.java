/*
 * Carries the account, bank, amount and region fields for store_interfaces/withdraw/post_withdraw
 * and maps the reply onto BaseDataResult. store_id is filled from saved preferences in the
 * constructor; all other fields start as null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/withdraw/post_withdraw")
public class PostWithdrawPost extends BaseAsyPost<BaseDataResult> {

    public String store_id;
    public String account_name;
    public String bank_type;
    public String account_bank_name;
    public String bank_number;
    /**
     * Held as a string, so the amount is passed as text in whatever format the caller assigns.
     */
    public String price;
    public String province;
    public String city;
    public String area;


    public PostWithdrawPost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
        store_id=BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        BaseDataResult baseDataResult=null;
        try {
            // Any parse error leaves the result null after the stack trace is printed.
            baseDataResult = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
