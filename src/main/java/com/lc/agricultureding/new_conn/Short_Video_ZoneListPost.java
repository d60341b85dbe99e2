/*
 * Sends a request to the same "short_video/index" path with the same result type as
 * ShortVideoZoneListPost, but with only type, page and keyword fields; its parsing steps are the
 * same as in that class.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.ShortVideoZoneListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/*短视频专区发布或视频统计列表*/
@HttpInlet("short_video/index")
public class Short_Video_ZoneListPost extends BaseAsyPostForm<ShortVideoZoneListResult> {
    /**
     * With the defaults unchanged, the request carries type 1, page 1 and an empty keyword.
     */
    public int type = 1;
    public int page = 1;
    public String keyword = "";
    public Short_Video_ZoneListPost(AsyCallBack<ShortVideoZoneListResult> back) {
        super(back);
    }

    @Override
    protected ShortVideoZoneListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("message");
        try {
            // A mapping failure is printed and yields null, while TOAST still keeps the message
            // set just above.
            ShortVideoZoneListResult shortVideoZoneListResult = JsonUtil.parseJsonToBean(o.toString(), ShortVideoZoneListResult.class);
            return shortVideoZoneListResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
