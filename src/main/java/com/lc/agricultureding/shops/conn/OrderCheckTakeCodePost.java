/*
 * Submits take_code and order_attach_id for the current store to the
 * store_interfaces/order/checkTakeCode endpoint and maps the reply onto BaseDataResult. store_id
 * comes from saved preferences at construction; the other two fields stay null until the caller
 * assigns them.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/order/checkTakeCode")
public class OrderCheckTakeCodePost extends BaseAsyPost<BaseDataResult> {

    public String store_id;
    public String order_attach_id;
    public String take_code;


    public OrderCheckTakeCodePost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        BaseDataResult baseDataResult=null;
        try {
            // A reply that cannot be mapped gives null after the stack trace is printed, while
            // exceptions from super.parser above still propagate.
            baseDataResult = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }

}
