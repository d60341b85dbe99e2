/*
 * Loads one page of the hot news list and maps the whole response object into a HotListItem once
 * the base parser has run.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.HotListItem;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热点资讯列表
 */
@HttpInlet("home/hot_list")
public class HotListGet extends BaseAsyPost<HotListItem> {

    /**
     * Starts at 1; callers set a later number to fetch further pages.
     */
    public int page = 1;

    public HotListGet(AsyCallBack<HotListItem> callBack) {
        super(callBack);
    }

    @Override
    protected HotListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), HotListItem.class);
    }
}
