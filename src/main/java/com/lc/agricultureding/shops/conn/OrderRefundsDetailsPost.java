/*
 * Sends order_goods_id, status and refuse_reason for the current store to
 * store_interfaces/order/refunds_details and maps the reply onto BaseDataResult. store_id is read
 * from saved preferences once, in the constructor.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/order/refunds_details")
public class OrderRefundsDetailsPost extends BaseAsyPost<BaseDataResult> {

    public String store_id;

    public String order_goods_id;
    /**
     * Stays null unless the caller sets it.
     */
    public String refuse_reason;
    public String status;


    public OrderRefundsDetailsPost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        BaseDataResult baseDataResult=null;
        try {
            // Mapping failures are printed and produce null; exceptions from the base parser above
            // are not caught.
            baseDataResult = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
