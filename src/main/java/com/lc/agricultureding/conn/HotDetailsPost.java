/*
 * Requests one hot news article's details and returns a HotDetailsBean built from the entire
 * response object after the base parser has seen it.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.HotDetailsBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 资讯详情
 */
@HttpInlet("home/hot_view")
public class HotDetailsPost extends BaseAsyPost<HotDetailsBean> {

    /**
     * Filled in by the caller and null until set; the parser never reads it.
     */
    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected HotDetailsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), HotDetailsBean.class);
    }
}
