/*
 * Posts an id together with the current store id to store_interfaces/tongbu/goods_create and maps
 * the reply onto BaseDataResult. Unlike the other requests here, the id is passed through the
 * constructor instead of being set on the field afterwards.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/tongbu/goods_create")
public class TongbuGoodsCreatePost extends BaseAsyPost<BaseDataResult> {

    public String store_id;
    public String id;

    public TongbuGoodsCreatePost(String id,AsyCallBack<BaseDataResult> asyCallBack) {
        super(asyCallBack);
        store_id= BaseApplication.basePreferences.readStore_id();
        // Assigned after the store id; a null argument leaves the field null.
        this.id=id;
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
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
