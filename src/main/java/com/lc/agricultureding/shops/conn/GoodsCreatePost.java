/*
 * Requests the data for one goods item, whose id comes in through the constructor, from the
 * endpoint in @HttpInlet and maps the reply into a GoodsCreateResult. No store_id is declared. If
 * JsonUtil fails, the error is printed and parser returns null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.shops.httpresult.GoodsCreateResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/create")
public class GoodsCreatePost extends BaseAsyPost<GoodsCreateResult> {

    public String goods_id;//商品id

    /**
     * goods_id is stored as given; a null or empty id is not checked.
     */
    public GoodsCreatePost(String goods_id, AsyCallBack<GoodsCreateResult> callBack) {
        super(callBack);
        this.goods_id = goods_id;
    }

    @Override
    protected GoodsCreateResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            GoodsCreateResult result = JsonUtil.parseJsonToBean(jsonObject.toString(), GoodsCreateResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
