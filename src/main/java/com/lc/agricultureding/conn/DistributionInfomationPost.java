/*
 * Loads the user's distribution details from distribution_share/get_info without sending any
 * fields, and maps the whole response onto DistriInfomationList.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.DistriInfomationList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销信息（data.cur 为当前分销商）
 */
@HttpInlet("distribution_share/get_info")
public class DistributionInfomationPost extends BaseAsyPostForm<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> callBack) {
        super(callBack);
    }

    @Override
    protected DistriInfomationList parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), DistriInfomationList.class);
    }
}
