/*
 * Deletes one goods item. The constructor takes the goods id, the store id comes from preferences,
 * and the reply from the endpoint in @HttpInlet is mapped into a BaseDataResult. Mapping failures
 * are printed and yield null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/destroy")
public class GoodsDestroyPost extends BaseAsyPost<BaseDataResult> {

    /**
     * Evaluated at construction, before the constructor body runs, so it reflects the store saved
     * at that moment.
     */
    public String store_id= BaseApplication.basePreferences.readStore_id();
    public String goods_id;//商品id

    public GoodsDestroyPost(String goods_id, AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
        this.goods_id = goods_id;
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseDataResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
