/*
 * Loads the shop's style settings and keeps their on/off feature flags in two places: as this
 * request's result and in the shared BaseApplication.swichInfo, which other screens read.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺风格配置。其中的功能开关存入 BaseApplication.swichInfo，供各页面读取。
 */
@HttpInlet("shop_style/get")
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.SwitchData> {

    public ColorMatchingGet(AsyCallBack<SwitchData> callBack) {
        super(callBack);
    }

    /**
     * "1" turns the feature on (is_coupon: coupon entry, is_customer: customer service).
     */
    public static class SwitchData {
        /**
         * If the mapper leaves a flag unset, the "0" default keeps that feature off.
         */
        public String is_coupon = "0";
        public String is_customer = "0";
    }

    @Override
    protected SwitchData parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // On an error code or a missing result, the shared swichInfo keeps whatever value it held
        // before.
        if (t.optInt("code") != 0 || result == null) {
            return null;
        }
        // This one assignment both stores the flags globally and returns the same object to the
        // callback.
        return BaseApplication.swichInfo = JsonUtil.parseJsonToBean(result.toString(), SwitchData.class);
    }
}
