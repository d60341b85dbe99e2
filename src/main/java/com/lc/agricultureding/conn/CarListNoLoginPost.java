/*
 * Loads the cart of a user who is not logged in, keyed by the device id instead of a session. It
 * reuses CarListPost's parsing and result type and only reads each line's id from login_cart_id.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录购物车列表，按设备 identification 区分，结果与 CarListPost 相同。
 */
@HttpInlet("login_cart/index")
public class CarListNoLoginPost extends BaseAsyPostForm<CarListPost.Info> {

    /**
     * Read once as each request object is built, so every new request picks up the device id
     * stored at that moment.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    public String store_id;

    public CarListNoLoginPost(AsyCallBack<CarListPost.Info> callBack) {
        super(callBack);
    }

    @Override
    protected CarListPost.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return CarListPost.parse(t, "login_cart_id");
    }
}
