/*
 * Fetches the supply and demand list from "supply/index" and turns the reply into a
 * SupplyAndDemandPlatformListResult, setting TOAST from the reply's message before mapping.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.SupplyAndDemandPlatformListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*供求平台列表*/
@HttpInlet("supply/index")
public class SupplyAndDemandPlatformListPost extends BaseAsyPostForm<SupplyAndDemandPlatformListResult> {
    /**
     * The defaults are page 1, show_type "all" and type "1"; keyword has no initializer and stays
     * null unless set, unlike the empty-string defaults in the short-video requests.
     */
    public int page = 1;
    public String show_type="all";
    public String type="1";
    public String keyword;

    public SupplyAndDemandPlatformListPost(AsyCallBack<SupplyAndDemandPlatformListResult> back) {
        super(back);
    }

    @Override
    protected SupplyAndDemandPlatformListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("message");
        try {
            // Exceptions from mapping are printed, and then null is returned.
            SupplyAndDemandPlatformListResult supplyAndDemandPlatformListResult = JsonUtil.parseJsonToBean(o.toString(), SupplyAndDemandPlatformListResult.class);
            return supplyAndDemandPlatformListResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
