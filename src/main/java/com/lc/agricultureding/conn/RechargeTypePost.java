/*
 * Fetches recharge payment methods, keeping the top-level code and turning each result element
 * into a RechargeTypeItem.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.RechargeTypeItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 充值支付方式
 */
@HttpInlet("pay/recharge")
public class RechargeTypePost extends BaseAsyPostForm<RechargeTypePost.Info> {

    public String type;

    public RechargeTypePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public List<RechargeTypeItem> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // A missing or non-array result leaves list empty; otherwise each element is parsed from
        // its own JSON text, so a three-element result gives three items in the same order.
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            info.list.add(JsonUtil.parseJsonToBean(result.optJSONObject(i).toString(), RechargeTypeItem.class));
        }
        return info;
    }
}
