/*
 * Fetches one page of the video list, filtered by an optional keyword. The reply is mapped onto
 * VideoListResult through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.VideoListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/index")
public class VideoListPost extends BaseAsyPost<VideoListResult> {
    /**
     * Paging starts at 1, and the keyword defaults to empty.
     */
    public int page=1;
    public String keyword="";

    public VideoListPost(AsyCallBack<VideoListResult> back) {
        super(back);
    }

    @Override
    protected VideoListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            VideoListResult data = JsonUtil.parseJsonToBean(o.toString(), VideoListResult.class);
            return data;
        } catch (Exception e) {
            // A parse failure is only printed, and the method falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
