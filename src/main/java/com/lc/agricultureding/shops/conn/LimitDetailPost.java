/*
 * Asks the store_interfaces/limit/detail endpoint for one entry, identified by limit_id, and maps
 * the reply onto LimitDetailResult.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.LimitDetailResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/limit/detail")
public class LimitDetailPost extends BaseAsyPost<LimitDetailResult> {

    /**
     * Unlike most requests here, this one sets no store_id, and limit_id stays null until the
     * caller assigns it.
     */
    public String limit_id;
    public LimitDetailPost(AsyCallBack<LimitDetailResult> asyCallBack) {
        super(asyCallBack);

    }

    @Override
    protected LimitDetailResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        LimitDetailResult limitDetailResult=null;
        try {
            // A mapping failure is printed and yields null rather than throwing.
            limitDetailResult = JsonUtil.parseJsonToBean(jsonObject.toString(), LimitDetailResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitDetailResult;
    }
}
