/*
 * Request on short_video/create whose response is mapped to BaseDataResult. All four string fields
 * start null until the caller assigns them.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("short_video/create")
public class ShortVideoCreatePost extends BaseAsyPost<BaseDataResult> {
    public String goods_video;
    public String file;
    public String title;
    public String content;
    public ShortVideoCreatePost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }
    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        // The response is mapped without checking its code, so only a mapping exception, which is
        // printed, gives a null result.
        super.parser(o);
        BaseDataResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
