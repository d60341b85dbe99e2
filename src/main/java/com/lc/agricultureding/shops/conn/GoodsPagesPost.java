/*
 * Calls the same goods/pages endpoint as GoodsPagesPost2 but maps the reply into GoodsPagesResult.
 * The only field declared is store_id, read from preferences at construction. The raw response is
 * logged before mapping. If logging or mapping throws, the error is printed and parser returns
 * null.
 */
package com.lc.agricultureding.shops.conn;

import com.blankj.utilcode.util.LogUtils;
import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.GoodsPagesResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/pages")
public class GoodsPagesPost extends BaseAsyPost<GoodsPagesResult> {

    public String store_id= BaseApplication.basePreferences.readStore_id();

    public GoodsPagesPost(AsyCallBack<GoodsPagesResult> callBack) {
        super(callBack);
    }

    @Override
    protected GoodsPagesResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // Writes the full response JSON to the error log on every parse.
            LogUtils.e(jsonObject.toString());
            GoodsPagesResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), GoodsPagesResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
