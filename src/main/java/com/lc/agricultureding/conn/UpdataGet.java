/*
 * Asks the server for the current app version. It copies the code, the numeric version, the
 * display version and the popup flag into Info.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info> {
    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);

        Info info = new Info();
        info.code = o.optInt("code");

        JSONObject result = o.optJSONObject("result");
        if (null != result) {
            // The numeric version_number goes into the field named result. If the result object is
            // missing, result stays 0 and the two strings stay null; for example, a reply holding
            // only code 0 gives result 0.
            info.result = result.optInt("version_number");
            info.show_version_number = result.optString("show_version_number");
            info.is_tz = result.optString("is_tz");//是否弹窗
        }

        return info;
    }

    public class Info {
        public int code;
        public int result;
        public String show_version_number;
        public String is_tz;
    }
}
