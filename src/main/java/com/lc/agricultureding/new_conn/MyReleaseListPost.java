/*
 * Request on supply/index whose response is parsed into MyReleaseListResult2. show_type defaults
 * to "my_own", type to "1" and page to 1.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.MyReleaseListResult2;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我发布的
 */
@HttpInlet("supply/index")
public class MyReleaseListPost extends BaseAsyPostForm<MyReleaseListResult2> {


    public String show_type = "my_own";
    public String type = "1";
    public int page = 1;
    /**
     * Has no default and stays null until a caller assigns it, unlike the empty-string keyword in
     * My_ReleaseListPost.
     */
    public String keyword;

    public MyReleaseListPost(AsyCallBack<MyReleaseListResult2> back) {
        super(back);
    }

    @Override
    protected MyReleaseListResult2 parser(JSONObject o) throws Exception {
        // TOAST comes from message before mapping, and a mapping failure leaves null as the
        // result.
        super.parser(o);
        TOAST = o.optString("message");
        MyReleaseListResult2 result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), MyReleaseListResult2.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }

}
