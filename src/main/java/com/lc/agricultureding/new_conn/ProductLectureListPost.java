/*
 * Request on goods/index mapped to ProductLectureListResult. Its fields and defaults are the same
 * as ClassicCaseListPost's, so the two differ only in result type: text filters start empty,
 * tuijian at 0 and page at 1.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.ProductLectureListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 产品讲义列表
 */
@HttpInlet("goods/index")
public class ProductLectureListPost extends BaseAsyPostForm<ProductLectureListResult> {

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

    public ProductLectureListPost(AsyCallBack<ProductLectureListResult> back) {
        super(back);
    }

    @Override
    protected ProductLectureListResult parser(JSONObject o) throws Exception {
        // The base parser runs first, then TOAST is filled from message (empty when missing), then
        // the whole response is mapped. A failed mapping prints its stack trace and returns null.
        super.parser(o);
        TOAST = o.optString("message");
        ProductLectureListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), ProductLectureListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }
}
