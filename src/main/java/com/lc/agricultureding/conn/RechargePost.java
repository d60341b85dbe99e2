/*
 * Loads the recharge options and the bound distributor, returning null for a non-zero code and
 * otherwise an Info parsed from result alone rather than from the whole response.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 充值列表：可选充值项与绑定的上级经销商
 */
@HttpInlet("recharge/index")
public class RechargePost extends BaseAsyPostForm<RechargePost.Info> {

    public RechargePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        /**
         * Empty or "0" when no distributor is bound.
         */
        public String distribution_superior = "";
        /**
         * Starts empty so a missing result still yields a usable list.
         */
        public List<Recharge> list1 = new ArrayList<>();
    }

    public static class Recharge {
        public String recharge_id;
    }

    /**
     * Any code other than 0 gives null, so callers show the message through onFail.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        // A success response without result gives a fresh Info with distribution_superior "" and
        // an empty list1.
        return result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
    }
}
