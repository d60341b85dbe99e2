/*
 * Puts one goods item on or off the shelf. The constructor takes the goods id and the up flag, and
 * store_id is read from preferences. The reply from the put_away endpoint is mapped into a
 * BaseDataResult, and a mapping error is printed and yields null.
 */
package com.lc.agricultureding.shops.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store_interfaces/goods/put_away")
public class GoodsPutAwayPost extends BaseAsyPost<BaseDataResult> {

    public String store_id= BaseApplication.basePreferences.readStore_id();

    public String goods_id;
    public String up;// 是否上架[0:否:下架 1:是:上架]

    /**
     * Both strings are stored unchecked. Per the field comment, up should be "1" to list the item
     * and "0" to delist it.
     */
    public GoodsPutAwayPost(String goods_id,String up, AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
        this.goods_id = goods_id;
        this.up = up;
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
