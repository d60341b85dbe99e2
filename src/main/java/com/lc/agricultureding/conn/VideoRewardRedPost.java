/*
 * Posts to the obtain-reward endpoint for one video id, which defaults to empty. The reply is
 * parsed into VideoDetailsResult through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.VideoDetailsResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/obtain_reward")
public class VideoRewardRedPost extends BaseAsyPost<VideoDetailsResult> {
    public String video_id = "";

    public VideoRewardRedPost(AsyCallBack<VideoDetailsResult> back) {
        super(back);
    }

    @Override
    protected VideoDetailsResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            VideoDetailsResult data = JsonUtil.parseJsonToBean(o.toString(), VideoDetailsResult.class);
            return data;
        } catch (Exception e) {
            // Exceptions during mapping are printed only, and the method then returns null.
            e.printStackTrace();
        }
        return null;
    }
}
