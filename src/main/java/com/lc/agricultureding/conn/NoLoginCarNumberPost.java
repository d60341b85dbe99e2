/*
 * Reads the cart count for a user who is not logged in; the count comes straight from result, and
 * optInt yields 0 when it is absent.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录状态获取购物车数量，按设备 identification 区分
 */
@HttpInlet("login_cart/number")
public class NoLoginCarNumberPost extends BaseAsyPostForm<NoLoginCarNumberPost.Info> {

    /**
     * Read once, when the request object is constructed, so a changed stored UUID only reaches
     * instances created afterwards.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public NoLoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int number;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.number = t.optInt("result");
        return info;
    }
}
