/*
 * Uses the same endpoint and store_id as GoodsPagesPost, but maps the reply into GoodsPagesResult2
 * and does not log it first. A mapping error is printed and parser returns null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult2;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/pages")
public class GoodsPagesPost2 extends BaseAsyPost<GoodsPagesResult2> {

    /**
     * Read from preferences once, when the request object is created.
     */
    public String store_id= BaseApplication.basePreferences.readStore_id();

    public GoodsPagesPost2(AsyCallBack<GoodsPagesResult2> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsPagesResult2 parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            GoodsPagesResult2 result = JsonUtil.parseJsonToBean(jsonObject.toString(), GoodsPagesResult2.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
