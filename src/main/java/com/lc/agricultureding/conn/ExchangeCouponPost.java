/*
 * Requests a coupon exchange for coupon_id and maps the reply onto Info; store_id and
 * goods_classify_id default to empty strings when the caller leaves them unset.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member_coupon/exchange")
public class ExchangeCouponPost extends BaseAsyPostForm<Info> {
    public String store_id = "";//店铺id
    public String goods_classify_id = "";
    public String coupon_id;

    public ExchangeCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // Any exception from the JSON mapping is printed and turned into a null result.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
