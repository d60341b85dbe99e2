/*
 * Loads video details from the video show endpoint. It holds both a short video id and a video id,
 * each defaulting to empty, and maps the reply onto VideoDetailsResult.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.VideoDetailsResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/show")
public class VideoNewDetailsPost extends BaseAsyPost<VideoDetailsResult> {
    public String short_video_id = "";

    public String video_id="";

    public VideoNewDetailsPost(AsyCallBack<VideoDetailsResult> back) {
        super(back);
    }

    @Override
    protected VideoDetailsResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            VideoDetailsResult data = JsonUtil.parseJsonToBean(o.toString(), VideoDetailsResult.class);
            return data;
        } catch (Exception e) {
            // A failed mapping is printed and null is returned instead of throwing.
            e.printStackTrace();
        }
        return null;
    }

}
