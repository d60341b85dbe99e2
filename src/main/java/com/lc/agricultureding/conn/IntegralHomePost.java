/*
 * Parses the same integral/index response into a flat IntegralHomeInfo rather than a list of
 * items: member fields go into info.memberInfo and the advert into info.adv. On code 0 the info is
 * returned even if either object is absent. Any other code yields null, with the message still
 * placed in TOAST.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Adv;
import com.lc.agricultureding.entity.IntegralHomeInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {
    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralHomeInfo info = new IntegralHomeInfo();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if(info.code ==0){
            JSONObject memberInfo = jsonObject.optJSONObject("member_info");
            if(memberInfo!=null){
                // Writes into info.memberInfo directly, so IntegralHomeInfo must create that
                // object itself; a null memberInfo would throw here.
                info.memberInfo.avatar = memberInfo.optString("avatar");
                info.memberInfo.nickname = memberInfo.optString("nickname");
                info.memberInfo.pay_points = memberInfo.optString("pay_points");
                info.memberInfo.sign_state = memberInfo.optString("sign_state");
                info.memberInfo.continuous_days = memberInfo.optString("continuous_days");
                info.memberInfo.integral = memberInfo.optString("integral");
            }

            JSONObject advInfo = jsonObject.optJSONObject("adv");
            if(advInfo!=null){
                Adv item = new Adv();
                item.content = advInfo.optString("content");
                item.type = advInfo.optString("status");
                item.file = advInfo.optString("file");
                // When the response has no adv object, adv keeps whatever value IntegralHomeInfo
                // starts with.
                info.adv = item;
            }

           return info;
        }
        return null;
    }
}
