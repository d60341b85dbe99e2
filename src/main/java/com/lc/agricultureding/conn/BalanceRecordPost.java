/*
 * Fetches a page of balance records filtered by type and month, and uses IntegralDetailBean as the
 * result shape.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.IntegralDetailBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//余额明细接口
@HttpInlet("recharge/balance_record")
public class BalanceRecordPost extends BaseAsyPostForm<IntegralDetailBean> {
    public String type = "";
    /**
     * Defaults to "1" and is kept as a string like the type filter.
     */
    public String month = "1";

    public int page = 1;

    public BalanceRecordPost(AsyCallBack<IntegralDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject t) throws Exception {
        // The base parser sets the toast and handles codes -200 and -201 first; any mapping
        // exception is printed and null is returned.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
