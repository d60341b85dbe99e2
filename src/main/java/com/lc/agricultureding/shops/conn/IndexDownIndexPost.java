/*
 * Describes one request to the store_interfaces/index/down_index endpoint, whose reply becomes an
 * IndexDownResult. The constructor hands the callback to the base class and copies the saved store
 * id. parser later maps the reply JSON onto the result type.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.IndexDownResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/index/down_index")
public class IndexDownIndexPost extends BaseAsyPost<IndexDownResult> {

    /**
     * Being an int, it is 0 unless the caller assigns a page before sending.
     */
    public int page;
    public String store_id;

    public IndexDownIndexPost(AsyCallBack<IndexDownResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
    }

    @Override
    protected IndexDownResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IndexDownResult maneuverDownResult=null;
        try {
             maneuverDownResult = JsonUtil.parseJsonToBean(jsonObject.toString(), IndexDownResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maneuverDownResult;
    }
}
