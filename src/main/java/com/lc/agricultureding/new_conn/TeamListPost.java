/*
 * Requests one page of entries from "distribution_my/fans", sets TOAST from the reply's message,
 * and maps the JSON into a TeamListResult.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.TeamListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 团队列表
 */
@HttpInlet("distribution_my/fans")
public class TeamListPost extends BaseAsyPostForm<TeamListResult> {
    /**
     * type has no initializer, so it stays 0 unless set; page begins at 1.
     */
    public int type;
    public int page = 1;


    public TeamListPost(AsyCallBack<TeamListResult> back) {
        super(back);
    }

    @Override
    protected TeamListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        // TOAST is set before mapping, so the message survives a mapping failure; optString yields
        // an empty string when the key is missing.
        TOAST = o.optString("message");
        try {
            // Mapping exceptions are printed and null is returned.
            TeamListResult teamListResult = JsonUtil.parseJsonToBean(o.toString(),
                    TeamListResult.class);
            return teamListResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
