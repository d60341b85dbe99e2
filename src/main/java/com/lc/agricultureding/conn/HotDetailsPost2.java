/*
 * Requests one flash news item's details and maps the whole response into the same HotDetailsBean
 * used for articles, after the base parser has run.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.HotDetailsBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 快讯详情
 */
@HttpInlet("home/fast_news_show")
public class HotDetailsPost2 extends BaseAsyPost<HotDetailsBean> {

    /**
     * Set by the caller before sending; it stays null otherwise and the parser never reads it.
     */
    public String fast_news_id;

    public HotDetailsPost2(AsyCallBack<HotDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected HotDetailsBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), HotDetailsBean.class);
    }
}
