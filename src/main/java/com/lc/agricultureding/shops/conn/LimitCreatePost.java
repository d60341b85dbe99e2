/*
 * Carries the fields for the store_interfaces/limit/create endpoint and maps its reply onto the
 * shared BaseDataResult type. Only store_id is filled automatically, from saved preferences; every
 * other field stays null until the caller sets it.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/limit/create")
public class LimitCreatePost extends BaseAsyPost<BaseDataResult> {

    public String store_id;
    public String goods_id;
    /**
     * Prices, quantities and times are all held as strings, so the caller must supply them as
     * text.
     */
    public String limit_price;
    public String limit_purchase;
    public String interval_id;
    public String up_shelf_time;
    public String down_shelf_time;
    public String status;
    public String available_sale;
    public String limit_id;

    public LimitCreatePost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        BaseDataResult baseDataResult=null;
        try {
            // If mapping fails, the stack trace is printed and null is returned, so whatever
            // consumes the result must handle null.
            baseDataResult = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
