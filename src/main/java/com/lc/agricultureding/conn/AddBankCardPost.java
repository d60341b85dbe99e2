/*
 * Request to "card/create" with card number, bank name and owner; the reply becomes a BaseModle
 * through JsonUtil, or null when that conversion throws.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.BaseModle;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("card/create")
public class AddBankCardPost  extends BaseAsyPost<BaseModle> {

    public String card_number;
    public String card_bank_name;
    public String card_bank_owner;


    public AddBankCardPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }


    @Override
    protected BaseModle parser(JSONObject jsonRoot) throws Exception {
        // Only the JsonUtil step is guarded; an exception from the base parser still propagates.
        super.parser(jsonRoot);
        try {
            return JsonUtil.parseJsonToBean(jsonRoot.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
