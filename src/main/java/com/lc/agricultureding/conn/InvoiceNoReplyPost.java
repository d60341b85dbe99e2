/*
 * Copies the message into TOAST and then maps the invoice_explain/multiple response onto the
 * shared Info entity with JsonUtil. A parsing exception is printed and becomes a null result.
 * order_attach_id starts as null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/multiple")
public class InvoiceNoReplyPost extends BaseAsyPost<Info> {

    public InvoiceNoReplyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String order_attach_id;
    
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            // TOAST is set before the mapping, so the message stays in TOAST even when the mapping
            // fails.
            TOAST = jsonObject.optString("message");
            return JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
