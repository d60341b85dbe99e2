/*
 * Request for bargain/my_cut_help whose public fields hold cut_activity_id, goods_attr and
 * goods_id. After super.parser, parser maps the whole reply onto MyCutHelpModle through JsonUtil.
 * A parse exception is printed and null is returned.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.MyCutHelpModle;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我帮别人砍的
 */
@HttpInlet("bargain/my_cut_help")
public class MyCutHelpPost extends BaseAsyPostForm<MyCutHelpModle> {
    public String  cut_activity_id;
    public String  goods_attr;
    public String goods_id;
    public MyCutHelpPost(AsyCallBack<MyCutHelpModle> back) {
        super(back);
    }

    @Override
    protected MyCutHelpModle parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(),MyCutHelpModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
