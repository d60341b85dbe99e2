/*
 * Requests one page of video records as a form, with page starting at 1. The reply is mapped onto
 * VideoRecordBean through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.VideoRecordBean;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/record_video")
public class VideoRecordPost extends BaseAsyPostForm<VideoRecordBean> {
    public int page = 1;

    public VideoRecordPost(AsyCallBack<VideoRecordBean> back) {
        super(back);
    }

    @Override
    protected VideoRecordBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            VideoRecordBean data = JsonUtil.parseJsonToBean(o.toString(), VideoRecordBean.class);
            return data;
        } catch (Exception e) {
            // Errors are printed and swallowed, so the result is null when mapping fails.
            e.printStackTrace();
        }
        return null;
    }
}
