/*
 * Queries the list at store_interfaces/tongbu/index for the current store, with page, goods_name
 * and classify set by the caller, and maps the reply onto TongbuIndexResult. Only store_id is
 * filled automatically, from saved preferences in the constructor.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.TongbuIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/tongbu/index")
public class TongbuIndexPost extends BaseAsyPost<TongbuIndexResult> {

    /**
     * Defaults to 0 when not assigned, while goods_name and classify default to null.
     */
    public int page;
    public String goods_name;
    public String store_id;
    public String classify;

    public TongbuIndexPost(AsyCallBack<TongbuIndexResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected TongbuIndexResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        TongbuIndexResult tongbuIndexResult=null;
        try {
             // A mapping failure prints the stack trace and returns null to the caller of parser.
             tongbuIndexResult = JsonUtil.parseJsonToBean(jsonObject.toString(), TongbuIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tongbuIndexResult;
    }
}
