/*
 * Loads a page of reward records and maps the entire response into RedwardRecordBean after the
 * base parser runs.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.RedwardRecordBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 奖励记录
 */
@HttpInlet("distribution_my/reward_record")
public class RedwardRecordPost extends BaseAsyPostForm<RedwardRecordBean> {

    /**
     * status and keywords_date start null and page starts at 1; the caller sets them before
     * sending.
     */
    public String status;
    public String keywords_date;
    public int page = 1;

    public RedwardRecordPost(AsyCallBack<RedwardRecordBean> callBack) {
        super(callBack);
    }

    @Override
    protected RedwardRecordBean parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), RedwardRecordBean.class);
    }
}
