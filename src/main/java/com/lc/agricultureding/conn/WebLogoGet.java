/*
 * Fetches the brand logo and returns the reply code plus the logo value.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info>{

    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        info.code = o.optInt("code");

        if (info.code == 0) {
            JSONObject data = o.optJSONObject("data");
            if (null != data) {
                // The logo is read from the data object, not from result, and is stored in
                // message. It stays null when the code is non-zero or data is missing.
                info.message=data.optString("logo");
            }
        }

        return info;
    }

    public class Info {
        public int code;
        public String message;
    }
}
