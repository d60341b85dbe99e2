/*
 * Request on my/all_income whose response is parsed into PromotionIncomeListResult. Its only field
 * is page, starting at 1.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.PromotionIncomeListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 推广收益
 */
@HttpInlet("my/all_income")
public class PromotionIncomeListPost extends BaseAsyPostForm<PromotionIncomeListResult> {

    public int page = 1;

    public PromotionIncomeListPost(AsyCallBack<PromotionIncomeListResult> back) {
        super(back);
    }

    @Override
    protected PromotionIncomeListResult parser(JSONObject o) throws Exception {
        // TOAST is filled from the message field before mapping, so it is set even when mapping
        // throws and null is returned.
        super.parser(o);
        TOAST = o.optString("message");
        PromotionIncomeListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), PromotionIncomeListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }
}
