/*
 * Fetches one page of comments for a video from video/evaluate_list and maps the response onto
 * VideoListResult.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.VideoListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 视频评论列表
 */
@HttpInlet("video/evaluate_list")
public class CommentListPost extends BaseAsyPost<VideoListResult> {

    /**
     * Empty by default, so it must be set before the request is sent.
     */
    public String video_id = "";
    /**
     * Defaults to the first page; raise it to load the next one.
     */
    public int page = 1;

    public CommentListPost(AsyCallBack<VideoListResult> callBack) {
        super(callBack);
    }

    @Override
    protected VideoListResult parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), VideoListResult.class);
    }
}
