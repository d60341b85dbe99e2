/*
 * Request on short_video/index parsed into MyReleaseListResult, a different result type from
 * MyReleaseListPost's MyReleaseListResult2. Here type is an int defaulting to 2, and keyword
 * defaults to an empty string.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.MyReleaseListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我发布的 短视频
 */
@HttpInlet("short_video/index")
public class My_ReleaseListPost extends BaseAsyPostForm<MyReleaseListResult> {


    public int type = 2;
    public int page = 1;
    public String keyword = "";

    public My_ReleaseListPost(AsyCallBack<MyReleaseListResult> back) {
        super(back);
    }

    @Override
    protected MyReleaseListResult parser(JSONObject o) throws Exception {
        // TOAST takes the message field, which is empty when absent. A mapping exception is
        // printed and null is returned.
        super.parser(o);
        TOAST = o.optString("message");
        MyReleaseListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), MyReleaseListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }

}
