/*
 * Looks up one supply entry at "supply/find" by supply_id and maps the reply into a
 * SupplyFindResult; unlike the list requests, it does not set TOAST.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.SupplyFindResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("supply/find")
public class SupplyFindPost extends BaseAsyPost<SupplyFindResult> {
    /**
     * Starts as an empty string rather than null.
     */
    public String supply_id = "";


    public SupplyFindPost(AsyCallBack<SupplyFindResult> back) {
        super(back);
    }

    @Override
    protected SupplyFindResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // If mapping throws, the trace is printed and the method returns null instead of
            // passing the exception on.
            SupplyFindResult result = JsonUtil.parseJsonToBean(o.toString(), SupplyFindResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
