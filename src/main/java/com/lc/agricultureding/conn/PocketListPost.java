/*
 * Loads a page of the user's red packets and builds PocketInfo by hand: top-level code and
 * message, then the tab counts, paging counts and packet list found under result.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.PocketInfo;
import com.lc.agricultureding.recycler.item.RedPocketItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 我的红包，status 0 未使用 1 已使用 2 已过期
 */
@HttpInlet("member_packet/index")
public class PocketListPost extends BaseAsyPostForm<PocketInfo> {

    public String status;
    public int page = 1;

    public PocketListPost(AsyCallBack<PocketInfo> callBack) {
        super(callBack);
    }

    /**
     * result holds the three tab counts, the paging counts and the packets under data.
     */
    @Override
    protected PocketInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        PocketInfo info = new PocketInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // Without result, only code and message are filled and every other field keeps whatever
        // PocketInfo starts with.
        JSONObject result = t.optJSONObject("result");
        if (result != null) {
            // The three tab counts are read as strings, optString giving "" when absent, while the
            // paging counts below are ints that default to 0.
            info.unused = result.optString("unused");
            info.been_used = result.optString("been_used");
            info.have_expired = result.optString("have_expired");
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray data = result.optJSONArray("data");
            // Each element of data becomes one RedPocketItem, in response order; a missing data
            // array adds none.
            for (int i = 0; data != null && i < data.length(); i++) {
                info.list.add(new RedPocketItem(data.optJSONObject(i)));
            }
        }
        return info;
    }
}
