/*
 * Queries the paged order list at store_interfaces/order/index for the current store and maps the
 * reply onto OrderIndexResult. The fields status, keywords, keywords_type and distribution_type
 * stay null unless the caller sets them.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.OrderIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/order/index")
public class OrderIndexPost extends BaseAsyPost<OrderIndexResult> {

    public String store_id;
    /**
     * Being an int, it defaults to 0 rather than being absent when the caller does not assign it.
     */
    public int page;
    public String status;
    public String keywords;
    public String keywords_type;
    public String distribution_type;

    public OrderIndexPost(AsyCallBack<OrderIndexResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected OrderIndexResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        OrderIndexResult orderIndexResult=null;
        try {
            orderIndexResult = JsonUtil.parseJsonToBean(jsonObject.toString(), OrderIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderIndexResult;
    }
}
