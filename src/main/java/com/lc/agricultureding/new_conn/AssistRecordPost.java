/*
 * Request on the distribution_my/assist_record route whose response is parsed into TeamListResult,
 * the type TeamActivity's list also reads. Page starts at 1.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.TeamListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 助力记录
 */
@HttpInlet("distribution_my/assist_record")
public class AssistRecordPost extends BaseAsyPostForm<TeamListResult> {

    public int page = 1;
    public AssistRecordPost(AsyCallBack<TeamListResult> back) {
        super(back);
    }
    @Override
    protected TeamListResult parser(JSONObject o) throws Exception {
        // The base parser runs first, and TOAST then takes the message field, or an empty string
        // when it is absent. A mapping failure is printed and null is returned instead of
        // throwing.
        super.parser(o);
        TOAST=o.optString("message");
        TeamListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), TeamListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }

}
