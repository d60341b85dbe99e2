/*
 * Posts a comment on a video, with the video id and the text both defaulting to empty strings. The
 * reply is mapped onto BaseDataResult through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/evaluate_add")
public class VideoAddCommPost extends BaseAsyPost<BaseDataResult> {
    public String video_id = "";
    public String content = "";

    public VideoAddCommPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            BaseDataResult data = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return data;
        } catch (Exception e) {
            // A mapping failure is printed and the method then returns null, so the callback may
            // receive null.
            e.printStackTrace();
        }
        return null;
    }
}
