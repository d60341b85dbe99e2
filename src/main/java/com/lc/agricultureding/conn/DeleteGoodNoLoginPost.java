/*
 * Removes lines from the logged-out cart. Several ids go into one comma-separated login_cart_id,
 * and the device id tells the server whose cart it is.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 未登录购物车删除，login_cart_id 以逗号分隔
 */
@HttpInlet("login_cart/delete")
public class DeleteGoodNoLoginPost extends BaseAsyPostForm<Info> {

    public String login_cart_id;
    /**
     * Read at construction time. It matches the id that CarListNoLoginPost sends, so the deleted
     * lines are the ones that list showed.
     */
    public String identification = BaseApplication.basePreferences.readUUID();

    public DeleteGoodNoLoginPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
