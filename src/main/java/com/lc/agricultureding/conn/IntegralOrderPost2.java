/*
 * Uses the same store points-order endpoint as IntegralOrderPost but maps the full response onto
 * IntegralOrderResult2 through JsonUtil. store_id is read from stored preferences at construction;
 * page starts at 0 and status at null. A parsing exception is printed and the method returns null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.httpresult.IntegralOrderResult2;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/index/integral_order")
public class IntegralOrderPost2  extends BaseAsyPost<IntegralOrderResult2> {
    public int page;
    public String status;
    /**
     * Read once when the object is built, so later preference changes need a new instance.
     */
    public String store_id = BaseApplication.basePreferences.readStore_id();

    public IntegralOrderPost2(AsyCallBack<IntegralOrderResult2> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralOrderResult2 parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),IntegralOrderResult2.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only reached after parseJsonToBean threw.
        return null;
    }

}
