/*
 * Carries a points-order verification code for integral/verification_order and maps the whole
 * response onto BaseDataResult with JsonUtil. The code is passed to the constructor rather than
 * assigned afterwards. On a parse exception the stack trace is printed and null is returned.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/verification_order")
public class IntegralVerificationOrderPost extends BaseAsyPost<BaseDataResult> {

    public String integral_code;

    public IntegralVerificationOrderPost(String integral_code,AsyCallBack<BaseDataResult> callBack) {
        super(callBack);
        this.integral_code = integral_code;
    }

    @Override
    protected BaseDataResult parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only when parseJsonToBean threw.
        return null;
    }
}
