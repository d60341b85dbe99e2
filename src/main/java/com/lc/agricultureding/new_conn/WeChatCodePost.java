/*
 * Requests the "my/gzh" path and maps the reply into a WeChatCodeResult; the class declares no
 * fields of its own.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.WeChatCodeResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/gzh")
public class WeChatCodePost extends BaseAsyPost<WeChatCodeResult> {

    /**
     * Only the callback is needed, since this class has no request values to set.
     */
    public WeChatCodePost(AsyCallBack<WeChatCodeResult> back) {
        super(back);
    }

    @Override
    protected WeChatCodeResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // If mapping throws, the trace is printed and null is returned.
            WeChatCodeResult result = JsonUtil.parseJsonToBean(o.toString(), WeChatCodeResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
