/*
 * Queries a page of the store's goods, optionally narrowed by keywords and a category id, and maps
 * the reply into a GoodsIndexResult. store_id comes from preferences at construction. The other
 * filters start as null and page starts at 0 until the caller sets them. Mapping errors are
 * printed and parser returns null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.GoodsIndexResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/index")
public class GoodsIndexPost extends BaseAsyPost<GoodsIndexResult> {

    public String keywords;
    public String store_id= BaseApplication.basePreferences.readStore_id();
    public String store_goods_classify_id;
    /**
     * Declared as int, so it defaults to 0 rather than null; the caller sets the page to load.
     */
    public int page;

    public GoodsIndexPost(AsyCallBack<GoodsIndexResult> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsIndexResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            GoodsIndexResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), GoodsIndexResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
