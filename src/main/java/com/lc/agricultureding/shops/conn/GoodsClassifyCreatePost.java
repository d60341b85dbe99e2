/*
 * Carries the fields of a goods-category create request (status, hot flag, sort order, parent,
 * title and store) to the endpoint in @HttpInlet and maps the reply into a BaseDataResult.
 * store_id is filled from stored preferences at construction. The other fields start as null until
 * the caller sets them. A mapping failure is printed and parser returns null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods_classify/create")
public class GoodsClassifyCreatePost extends BaseAsyPost<BaseDataResult> {
    public String status;//分类状态 [0:隐藏,1:显示]
    public String is_hot;//是否热点 [0:否,1:是]
    public String sort;//排序 [level]
    public String parent_id;//父级id
    public String title;//分类名称
    /**
     * Evaluated when the object is built, so it holds the store saved in preferences at that
     * moment.
     */
    public String store_id= BaseApplication.basePreferences.readStore_id();
    /**
     * Has no comment or default; it stays null unless the caller assigns it.
     */
    public String id;
    public GoodsClassifyCreatePost(AsyCallBack<BaseDataResult> callBack) {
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
