/*
 * Sends an edit to the store_interfaces/limit/edit endpoint, using the same field set as the
 * create request, and maps the reply onto BaseDataResult. The constructor fills store_id from
 * saved preferences; limit_id and the other fields stay null until the caller sets them.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/limit/edit")
public class LimitEditPost extends BaseAsyPost<BaseDataResult> {

    public String store_id;
    public String limit_price;
    public String limit_purchase;
    public String interval_id;
    public String up_shelf_time;
    public String down_shelf_time;
    public String status;
    public String available_sale;
    public String limit_id;
    public String goods_id;


    public LimitEditPost(AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        // The base parser runs first and outside the try, so its exceptions still reach the
        // caller, while JSON mapping errors below end in a null result.
        super.parser(jsonObject);
        BaseDataResult baseDataResult=null;
        try {
            baseDataResult = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return baseDataResult;
    }
}
