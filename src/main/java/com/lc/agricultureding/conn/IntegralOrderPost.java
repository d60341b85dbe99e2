/*
 * Fetches a page of a store's points orders and maps the whole response onto IntegralOrderResult
 * through JsonUtil. store_id is read from the stored preferences when the object is created; page
 * starts at 0 and status at null. Any parse failure is printed and yields null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.httpresult.IntegralOrderResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/index/integral_order")
public class IntegralOrderPost  extends BaseAsyPost<IntegralOrderResult> {
    public int page;
    public String status;
    /**
     * Read once at construction, so a store change made afterwards is not seen by this instance.
     */
    public String store_id = BaseApplication.basePreferences.readStore_id();

    public IntegralOrderPost(AsyCallBack<IntegralOrderResult> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralOrderResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),IntegralOrderResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when parseJsonToBean threw.
        return null;
    }

}
