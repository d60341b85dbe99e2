/*
 * Request on the goods/index route, the same route DiscoverProductsListPost and
 * ProductLectureListPost use, with the response mapped to ClassicCaseListResult. Its fields match
 * ProductLectureListPost's exactly: text filters default to empty strings, tuijian to 0 and page
 * to 1.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.ClassicCaseListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 经典案例列表
 */
@HttpInlet("goods/index")
public class ClassicCaseListPost extends BaseAsyPostForm<ClassicCaseListResult> {

    public String parameter = "";
    public String rank = "";
    public String typeid = "";
    public String keyword = "";
    public String prov = "";
    public String city = "";
    public String minimum_price = "";
    public String top_price = "";
    public int tuijian;
    public int page = 1;

    public ClassicCaseListPost(AsyCallBack<ClassicCaseListResult> back) {
        super(back);
    }

    @Override
    protected ClassicCaseListResult parser(JSONObject o) throws Exception {
        // The whole response object is mapped, not just a data part. If mapping throws, the stack
        // trace is printed and the caller receives null.
        super.parser(o);
        TOAST = o.optString("message");
        ClassicCaseListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), ClassicCaseListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }
}
