/*
 * Fetches the flash sale sessions and splits each result entry across three parallel lists,
 * keeping the top-level code.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 限时抢购场次：每场的 id、时间与状态，三张表一一对应
 */
@HttpInlet("time_limit/classify")
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {

    public RushClassfyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * The lists share indexes: for a two-entry result, ids.get(1), time.get(1) and states.get(1)
     * all come from the second entry.
     */
    public static class Info {
        public int code;
        public List<String> ids = new ArrayList<>();
        public List<String> time = new ArrayList<>();
        public List<String> states = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            // Keys missing from an entry become "", which keeps the three lists the same length.
            JSONObject obj = result.optJSONObject(i);
            info.ids.add(obj.optString("interval_id"));
            info.time.add(obj.optString("time"));
            info.states.add(obj.optString("states"));
        }
        return info;
    }
}
