/*
 * Request on setting/help_center, with no fields of its own, whose response is parsed into
 * CommonProblemListResult.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.CommonProblemListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 常见问题
 */
@HttpInlet("setting/help_center")
public class CommonProblemListPost extends BaseAsyPostForm<CommonProblemListResult> {

    public CommonProblemListPost(AsyCallBack<CommonProblemListResult> back) {
        super(back);
    }
    @Override
    protected CommonProblemListResult parser(JSONObject o) throws Exception {
        // TOAST gets the message field, which is empty when it is missing. If the JSON cannot be
        // mapped, the exception is printed and the caller receives null rather than an error.
        super.parser(o);
        TOAST=o.optString("message");
        CommonProblemListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), CommonProblemListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }
}
