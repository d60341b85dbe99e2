/*
 * Posts a short video id to "short_video/share_num" and maps the reply into a BaseDataResult,
 * without setting TOAST.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("short_video/share_num")
public class VideoShareNumPost extends BaseAsyPost<BaseDataResult> {
    /*短视频ID*/
    public String short_video_id;

    public VideoShareNumPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // A mapping failure prints its trace and gives a null result; short_video_id has no
            // default and stays null unless set.
            BaseDataResult result = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
