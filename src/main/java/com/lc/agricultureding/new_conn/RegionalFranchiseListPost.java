/*
 * Request on address/region whose response is parsed into RegionalFranchiseListResult. Page starts
 * at 1, and keywords stays null until a caller assigns it.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.RegionalFranchiseListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/region")
public class RegionalFranchiseListPost extends BaseAsyPostForm<RegionalFranchiseListResult> {


    public int page = 1;
    public String keywords;

    public RegionalFranchiseListPost(AsyCallBack<RegionalFranchiseListResult> back) {
        super(back);
    }

    @Override
    protected RegionalFranchiseListResult parser(JSONObject o) throws Exception {
        // TOAST is set from message before mapping, and a mapping exception leaves the result null
        // rather than failing the call.
        super.parser(o);
        TOAST = o.optString("message");
        RegionalFranchiseListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), RegionalFranchiseListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }

}
