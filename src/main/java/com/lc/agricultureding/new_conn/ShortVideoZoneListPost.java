/*
 * Requests the short-video list from the "short_video/index" path and maps the JSON reply into a
 * ShortVideoZoneListResult. Callers fill the public filter and paging fields, and the parsed
 * result goes back through the AsyCallBack given to the constructor.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.ShortVideoZoneListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*首页短视视频列表*/
@HttpInlet("short_video/index")
public class ShortVideoZoneListPost extends BaseAsyPostForm<ShortVideoZoneListResult> {
    public String parameter = "";
    public String rank = "";
    public String typeid = "";
    public String keyword = "";
    public String prov = "";
    public String city = "";
    public String minimum_price = "";
    public String top_price = "";
    /**
     * tuijian has no initializer, so it stays 0 unless set, while page starts at 1 and every
     * string filter starts empty rather than null.
     */
    public int tuijian;
    public int page = 1;


    public ShortVideoZoneListPost(AsyCallBack<ShortVideoZoneListResult> back) {
        super(back);
    }

    @Override
    protected ShortVideoZoneListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        // optString gives an empty string when "message" is absent, and TOAST is set before
        // mapping, so it keeps the message even if mapping fails.
        TOAST = o.optString("message");
        try {
            // Any mapping exception is printed and swallowed, so the method returns null instead
            // of throwing.
            ShortVideoZoneListResult shortVideoZoneListResult = JsonUtil.parseJsonToBean(o.toString(),
                    ShortVideoZoneListResult.class);
            return shortVideoZoneListResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
