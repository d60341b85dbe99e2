/*
 * Deletes a goods category: the caller sets id, the request goes to the endpoint in @HttpInlet,
 * and parser maps the reply into a BaseDataResult. A mapping error is printed and parser returns
 * null. Unlike the create request, this class declares no store_id field.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods_classify/destroy")
public class GoodsClassifyDestroyPost extends BaseAsyPost<BaseDataResult> {

    public String id;// 分类id

    public GoodsClassifyDestroyPost(AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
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
