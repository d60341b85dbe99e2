/*
 * Sends an id to "short_video/destroy" and maps the reply into a BaseDataResult, without setting
 * TOAST.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("short_video/destroy")
public class VideoDelPost extends BaseAsyPost<BaseDataResult> {
    /**
     * Has no default, so it stays null until the caller assigns it.
     */
    public String id;

    public VideoDelPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // On any mapping exception the trace is printed and null is returned, so the callback
            // may receive null.
            BaseDataResult modifyPhotoResult = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return modifyPhotoResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
