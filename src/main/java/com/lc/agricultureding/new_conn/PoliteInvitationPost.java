/*
 * Request on my/yq_yl whose response is parsed into PoliteInvitationResult. distribution_id has no
 * default and stays null unless a caller sets it.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.PoliteInvitationResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/yq_yl")
public class PoliteInvitationPost extends BaseAsyPost<PoliteInvitationResult> {

    public String distribution_id;
    public PoliteInvitationPost(AsyCallBack<PoliteInvitationResult> back) {
        super(back);
    }
    @Override
    protected PoliteInvitationResult parser(JSONObject o) throws Exception {
        // Unlike the form-based list posts it leaves TOAST alone. A mapping exception is printed
        // and the caller gets null.
        super.parser(o);
        PoliteInvitationResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(o.toString(), PoliteInvitationResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
