/*
 * Builds an evaluation report whose per-goods entries travel as a JSON array alongside the store
 * and express ratings, and parses the reply into Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/report")
public class EvaluateReportPost extends BaseAsyPostForm<Info> {
    /**
     * Starts empty, so the caller can append one JSON entry per goods without a null check.
     */
    public JSONArray goods_set=new JSONArray();
    public String express_content;
    public String store_star_num;
    public String express_star_num;

    public EvaluateReportPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
