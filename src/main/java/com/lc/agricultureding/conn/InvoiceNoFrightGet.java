/*
 * Maps the whole invoice/change_status response onto the shared Info entity through JsonUtil. If
 * that mapping throws, the stack trace is printed and null is returned. order_attach_id starts as
 * an empty string and is not read by the parser.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/change_status")
public class InvoiceNoFrightGet extends BaseAsyPostForm<Info> implements Serializable {

    public InvoiceNoFrightGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public String order_attach_id = "";
    
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(),Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
