/*
 * Submits an application to "distribution_withdrawal/to_apply" for the given distribution_id and
 * maps the reply into a BaseDataResult.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提现
 */
@HttpInlet("distribution_withdrawal/to_apply")
public class WithDrawalPost extends BaseAsyPost<BaseDataResult> {
    /**
     * Has no default, so it stays null until set.
     */
    public String distribution_id;

    public WithDrawalPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Mapping exceptions are printed and turned into a null result.
            BaseDataResult result = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
