/*
 * Reads the logged-in cart count, which the response carries directly as result rather than as an
 * object.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 登陆状态获取购物车数量
 */
@HttpInlet("cart/number")
public class LoginCarNumberPost extends BaseAsyPostForm<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int number;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // optInt gives 0 when result is missing or not numeric, and reads a numeric string such as
        // "3" as 3.
        info.number = t.optInt("result");
        return info;
    }
}
