/*
 * Starts a bargain for the chosen product spec and price through bargain/immediately. The response
 * maps onto the local Info, whose cut_activity_id identifies the new bargain.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 砍价：立即发起砍价，返回砍价活动 id
 */
@HttpInlet("bargain/immediately")
public class CutNowPost extends BaseAsyPost<CutNowPost.Info> {

    public String goods_id;
    public String products_id;
    public String attr;
    public String goods_attr;
    public String price;

    public CutNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        /**
         * code and message come straight from the response; check code before relying on
         * cut_activity_id.
         */
        public int code;
        public String message;
        public String cut_activity_id;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
