/*
 * Requests the store_interfaces/limit/index list for the current store and maps the reply onto
 * LimitIndexResult. store_id is the only request field, and it is copied from saved preferences
 * when the object is built.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.LimitIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/limit/index")
public class LimitIndexPost  extends BaseAsyPost<LimitIndexResult> {

    public String store_id;


    public LimitIndexPost(AsyCallBack<LimitIndexResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected LimitIndexResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        LimitIndexResult limitIndexResult=null;
        try {
            // Parsing errors are caught here and turn into a null return, whereas errors from the
            // base parser above are not caught.
            limitIndexResult = JsonUtil.parseJsonToBean(jsonObject.toString(), LimitIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitIndexResult;
    }
}
