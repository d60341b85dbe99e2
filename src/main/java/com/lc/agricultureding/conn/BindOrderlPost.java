/*
 * Request carrying a store id and a token, answered with an OrderInfo bean mapped from the whole
 * response.
 */
package com.lc.agricultureding.conn;

import com.blankj.utilcode.util.LogUtils;
import com.lc.agricultureding.recycler.item.OrderInfo;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//绑定小程序
@HttpInlet("my/is_bang")
public class BindOrderlPost extends BaseAsyPostForm<OrderInfo> {
    public String store_id;
    public String token;

    public BindOrderlPost(AsyCallBack<OrderInfo> callBack) {
        super(callBack);
    }


    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        // Logs the body in addition to the toast and login checks of the base parser; a mapping
        // failure returns null.
        LogUtils.json(t.toString());
        try {
            return JsonUtil.parseJsonToBean(t.toString(), OrderInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
