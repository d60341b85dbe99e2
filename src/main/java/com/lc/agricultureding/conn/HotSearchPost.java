/*
 * Fetches hot search terms and reduces the response to the top-level code plus a list of term
 * strings.
 */
package com.lc.agricultureding.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 热门搜索词
 */
@HttpInlet("search/hot")
public class HotSearchPost extends BaseAsyPost<HotSearchPost.Info> {

    public String type;

    public HotSearchPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public List<String> list = new ArrayList<>();
    }

    /**
     * result is the array of terms.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        // A missing or non-array result leaves the list empty while code is still read; a result
        // of ["rice","corn"] gives two entries in that order.
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            info.list.add(result.optString(i));
        }
        return info;
    }
}
