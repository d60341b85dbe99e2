/*
 * Issues a GET to the test share endpoint and keeps only the top-level result string.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/test")
public class TestTextGet extends BaseAsyGet<TestTextGet.Info>{

    public TestTextGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // optString gives an empty string when result is absent or null in the reply.
        info.result=o.optString("result");

        return info;
    }

    public class Info{
        public int code;
        public String result;
    }
}
