/*
 * Targets the same get_reward_num endpoint as VideoRedPost with the same video id field. It parses
 * the reply the same way, into VideoDetailsResult.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.VideoDetailsResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/get_reward_num")
public class VideoZanPost extends BaseAsyPost<VideoDetailsResult> {
    public String video_id = "";

    public VideoZanPost(AsyCallBack<VideoDetailsResult> back) {
        super(back);
    }

    @Override
    protected VideoDetailsResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            VideoDetailsResult data = JsonUtil.parseJsonToBean(o.toString(), VideoDetailsResult.class);
            return data;
        } catch (Exception e) {
            // A parse failure is printed, and null is returned to the callback.
            e.printStackTrace();
        }
        return null;
    }
}
