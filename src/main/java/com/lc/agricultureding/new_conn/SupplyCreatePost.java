/*
 * Posts a new supply entry to "supply/create" and maps the reply into a BaseDataResult. Unlike the
 * list requests, it extends BaseAsyPost and does not set TOAST.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPost;
import com.lc.agricultureding.httpresult.BaseDataResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("supply/create")
public class SupplyCreatePost extends BaseAsyPost<BaseDataResult> {
    /**
     * Only type has a default ("1"); every other field is null until the caller sets it.
     */
    public String supply_area;
    public String supply_prov;
    public String supply_city;
    public String type = "1";
    public String title;
    public String supply_nickname;
    public String mobile;
    public String description;

    /**
     * file and file1 are plain strings, not file objects.
     */
    public String file;
    public String file1;
    public SupplyCreatePost(AsyCallBack<BaseDataResult> back) {
        super(back);
    }

    @Override
    protected BaseDataResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // On a mapping exception the stack trace is printed and null is returned.
            BaseDataResult result = JsonUtil.parseJsonToBean(o.toString(), BaseDataResult.class);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
