/*
 * Fetches the home page data: the response goes first to the base class parser, then the whole
 * JSON object, not only its result, is turned into a HomeDataBean for the callback.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.HomeDataBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 首页数据
 */
@HttpInlet("index/index")
public class HomeConnPost extends BaseAsyPost<HomeDataBean> {

    public HomeConnPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), HomeDataBean.class);
    }
}
