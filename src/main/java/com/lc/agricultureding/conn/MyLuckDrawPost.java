/*
 * Request for lottery_activity/order_list holding a status filter and a page number. parser runs
 * super.parser, then maps the full reply onto MyLuckDrawBean via JsonUtil. Any exception is
 * printed and null is returned.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.MyLuckDrawBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的  抽奖订单
 */
@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {

    /**
     * Defaults to "all"; page below has no initializer and so starts at 0.
     */
    public String status="all";

    public int page;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> back) {
        super(back);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),MyLuckDrawBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
