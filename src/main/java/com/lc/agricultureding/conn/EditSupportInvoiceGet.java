/*
 * Holds invoice fields for an edit request whose route is chosen at run time, because inlet()
 * returns the httpInlet field, so the caller sets that field before sending. Most fields default
 * to empty strings, rise and detail_type default to "1", and the reply is mapped onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/edit")
public class EditSupportInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {
    public String invoice_id = "";
    public String invoice_type;
    public String invoice_attach_id = "";//附属票id

    public String rise = "1";//抬头
    public String rise_name = "";//单位名称

    public String detail_type = "1";
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String invoice_attr = "";
    public String httpInlet;

    public EditSupportInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns the caller-set httpInlet instead of a fixed path; if httpInlet was never assigned,
     * this returns null.
     */
    @Override
    protected String inlet() {
        return httpInlet;
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
