/*
 * Fetches a page of points detail records and maps the full response into IntegralDetailBean after
 * the base parser has handled it.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.IntegralDetailBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分明细，type 为空查全部
 */
@HttpInlet("integral/detail")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {

    /**
     * Defaults to the empty string rather than null, so an unfiltered request needs no assignment;
     * page likewise starts at 1.
     */
    public String type = "";
    public int page = 1;

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), IntegralDetailBean.class);
    }
}
