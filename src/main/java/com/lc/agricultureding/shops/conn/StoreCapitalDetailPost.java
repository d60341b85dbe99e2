/*
 * Requests a page of capital detail entries for the current store from
 * store_interfaces/index/store_capital_detail and maps the reply onto StoreCapitalDetailResult.
 * store_id is copied from saved preferences at construction.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.StoreCapitalDetailResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/index/store_capital_detail")
public class StoreCapitalDetailPost extends BaseAsyPost<StoreCapitalDetailResult> {

    public String store_id;
    /**
     * Starts at 1, unlike the other paged requests here, whose int page field defaults to 0.
     */
    public int page=1;

    public StoreCapitalDetailPost(AsyCallBack<StoreCapitalDetailResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected StoreCapitalDetailResult parser(JSONObject jsonObject) throws Exception {
        // Runs before the try, so its exceptions propagate while mapping errors below become null.
        super.parser(jsonObject);
        StoreCapitalDetailResult storeCapitalDetailResult=null;
        try {
            storeCapitalDetailResult = JsonUtil.parseJsonToBean(jsonObject.toString(), StoreCapitalDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return storeCapitalDetailResult;
    }
}
