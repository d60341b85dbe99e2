/*
 * Requests the store_interfaces/index/top_index endpoint and maps the reply onto
 * IndexTopIndexResult. The store id is copied from saved preferences once, in the constructor, so
 * an instance that is already built does not see a later change there.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.IndexTopIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/index/top_index")
public class IndexTopIndexPost extends BaseAsyPost<IndexTopIndexResult> {

    public String store_id;

    public IndexTopIndexPost(AsyCallBack<IndexTopIndexResult> asyCallBack) {
        super(asyCallBack);
        store_id=BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected IndexTopIndexResult parser(JSONObject jsonObject) throws Exception {
        // This call sits outside the try block, so an exception from the base parser propagates
        // instead of being swallowed.
        super.parser(jsonObject);
        IndexTopIndexResult topIndexResult=null;
        try {
            topIndexResult = JsonUtil.parseJsonToBean(jsonObject.toString(), IndexTopIndexResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topIndexResult;
    }
}
