/*
 * Requests sales figures for the store's goods from the xiaoliang endpoint, filtered by category,
 * keywords and a start and end time, with paging. Per its comment, type picks daily or monthly
 * sales. store_id is read from preferences at construction; the other filters stay null and page
 * stays 0 until set. The reply is mapped into GoodsXiaoLiangResult, or parser returns null after
 * printing the error.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.GoodsXiaoLiangResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/xiaoliang")
public class GoodsXiaoLiangPost extends BaseAsyPost<GoodsXiaoLiangResult> {

    public String store_id= BaseApplication.basePreferences.readStore_id();
    public String store_goods_classify_id;
    public String keywords;
    public String start_time;
    public String end_time;
    public String type;//[1:日销，2月销]
    /**
     * Defaults to 0 as an int; the caller sets it before each page request.
     */
    public int page;

    public GoodsXiaoLiangPost(AsyCallBack<GoodsXiaoLiangResult> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsXiaoLiangResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            GoodsXiaoLiangResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), GoodsXiaoLiangResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
