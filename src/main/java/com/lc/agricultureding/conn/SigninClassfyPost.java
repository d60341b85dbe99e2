/*
 * Loads the categories of the points section for a tab bar. On code 0 it builds a list that starts
 * with a made-up all entry, followed by one item per server category with its id and title. Any
 * other code returns null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分专区分类
 */
@HttpFinish(true)
@HttpInlet("integral/classify")
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {
    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") == 0) {
            ClassilyTabItem item = new ClassilyTabItem();
            JSONArray array = o.optJSONArray("result");
            if (null != array) {
                // The all header has an empty id and parent id and is the only item marked
                // selected. It is added only when the result array exists; otherwise the returned
                // list stays empty.
                ClassilyItem header = new ClassilyItem();
                header.id = "";
                header.parenTid = "";
                header.title = "全部";
                header.isSelect = true;
                item.list.add(header);
                // Because the header comes first, server entry i lands at list position i + 1. For
                // example, the first category is at index 1 and the third at index 3.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    ClassilyItem classily = new ClassilyItem();
                    classily.id = obj.optString("integral_classify_id");
                    classily.parenTid = "";
                    classily.title = obj.optString("title");
                    item.list.add(classily);
                }
            }
            return item;
        } else {
            return null;
        }
    }

}
