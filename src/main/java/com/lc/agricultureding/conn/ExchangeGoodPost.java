/*
 * Submits a points redemption carrying the delivery choice, contact details and address, then maps
 * the reply onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/redemption")
public class ExchangeGoodPost extends BaseAsyPostForm<Info> {
    /**
     * Every field is a caller-filled string with no default, so any field left unset stays null.
     */
    public String integral_id;
    public String take_id;
    public String order_type;
    public String number;
    public String from;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    public String lng;
    public String lat;

    public ExchangeGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser's return value is ignored; a mapping failure is printed and null comes
        // back.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
