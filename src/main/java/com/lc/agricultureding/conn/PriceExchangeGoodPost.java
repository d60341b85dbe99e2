/*
 * Redeems a points item with added money; the response is mapped whole into the shared Info bean
 * after the base parser runs.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分加钱兑换商品
 */
@HttpInlet("integral/redemption_money")
public class PriceExchangeGoodPost extends BaseAsyPostForm<Info> {

    /**
     * Every field here is a String that stays null until the caller assigns it, numeric values
     * such as number, lat and lng included.
     */
    public String integral_id;
    public String number;
    public String from;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String lat;
    public String lng;

    public PriceExchangeGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
