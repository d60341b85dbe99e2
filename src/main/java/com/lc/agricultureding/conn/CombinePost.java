/*
 * After login, asks the server to merge the device's logged-out cart into the account cart. The
 * cart is identified by the same device id that the logged-out cart requests send.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登录后把未登录购物车（按设备 identification）合并进账号购物车
 */
@HttpInlet("merge_cart/combine")
public class CombinePost extends BaseAsyPostForm<Info> {

    /**
     * This must be the same id the logged-out cart calls used, or the server has nothing to merge.
     * It is read when the object is built.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public CombinePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
