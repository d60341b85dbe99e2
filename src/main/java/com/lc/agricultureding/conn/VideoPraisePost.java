/*
 * Posts a like for a short video and maps the reply onto BaseDataResult through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("short_video/video_praise")
public class VideoPraisePost extends BaseAsyPost<BaseDataResult> {
    /**
     * This field has no default, so it stays null until the caller sets it.
     */
    public String short_video_id;

    public VideoPraisePost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            BaseDataResult data = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return data;
        } catch (Exception e) {
            // Any mapping exception is printed, and null is returned.
            e.printStackTrace();
        }
        return null;
    }
}
