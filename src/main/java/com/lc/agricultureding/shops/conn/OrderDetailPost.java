/*
 * Fetches one order's detail from the store_interfaces/order/order_detail endpoint and maps it
 * onto OrderDetailResult. The constructor copies the store id from saved preferences;
 * order_attach_id stays null until the caller sets it.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.OrderDetailResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/order/order_detail")
public class OrderDetailPost  extends BaseAsyPost<OrderDetailResult> {

    public String store_id;

    public String order_attach_id;
    public OrderDetailPost(AsyCallBack<OrderDetailResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();

    }

    @Override
    protected OrderDetailResult parser(JSONObject jsonObject) throws Exception {
        // This is called before the try block, so any exception it throws propagates to the caller
        // of parser.
        super.parser(jsonObject);
        OrderDetailResult orderDetailResult=null;
        try {
            orderDetailResult = JsonUtil.parseJsonToBean(jsonObject.toString(), OrderDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderDetailResult;
    }
}
