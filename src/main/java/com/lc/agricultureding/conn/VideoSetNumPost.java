/*
 * Posts to the video set_num endpoint with an id and an integer type. The reply is mapped onto
 * BaseDataResult through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("video/set_num")
public class VideoSetNumPost extends BaseAsyPost<BaseDataResult> {
    public String id;
    /**
     * type is a primitive int, so it holds 0 unless the caller sets it.
     */
    public int type;

    public VideoSetNumPost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            BaseDataResult data = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return data;
        } catch (Exception e) {
            // A mapping error is printed, and null is returned.
            e.printStackTrace();
        }
        return null;
    }

}
