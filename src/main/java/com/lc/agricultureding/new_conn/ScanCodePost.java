/*
 * Request on my/face_face whose response is parsed into ScanCodeResult. Type defaults to "1" and
 * distribution_id to null.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.ScanCodeResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/face_face")
public class ScanCodePost extends BaseAsyPost<ScanCodeResult> {

    public String distribution_id;
    public String type = "1";
    public ScanCodePost(AsyCallBack<ScanCodeResult> back) {
        super(back);
    }
    @Override
    protected ScanCodeResult parser(JSONObject o) throws Exception {
        // No TOAST is set here. The full response is mapped, and any exception is printed and
        // turned into a null result.
        super.parser(o);
        ScanCodeResult result = null;
        try {
            result = JsonUtil.parseJsonToBean(o.toString(), ScanCodeResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
