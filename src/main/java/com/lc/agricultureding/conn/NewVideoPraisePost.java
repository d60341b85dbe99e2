/*
 * Request for video/video_like_creat, identified by video_id. After super.parser, JsonUtil maps
 * the reply onto VideoDetailsResult. A mapping exception is printed and null is returned instead.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.VideoDetailsResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/video_like_creat")
public class NewVideoPraisePost extends BaseAsyPost<VideoDetailsResult> {

    //视频id
    public String video_id;
    public NewVideoPraisePost(AsyCallBack<VideoDetailsResult> back) {
        super(back);
    }

    @Override
    protected VideoDetailsResult parser(JSONObject t) throws Exception {
        super.parser(t);

        try {
            return JsonUtil.parseJsonToBean(t.toString(),VideoDetailsResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
