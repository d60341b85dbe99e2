/*
 * Loads store categories as a tab list. The first tab is a synthetic, preselected entry with id -1
 * and the caller's title, followed by one tab per result entry. A non-zero code returns null,
 * while code 0 without a result still returns the single synthetic tab.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class FindMoreShopPost extends BaseAsyPost<ClassilyTabItem> {
    public String title;

    public FindMoreShopPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        ClassilyTabItem item = new ClassilyTabItem();
        ClassilyItem child = new ClassilyItem();
        child.id = "-1";
        child.isSelect = true;
        // title must be set before the reply is parsed, or the first tab's title is null.
        child.title = title;
        item.list.add(child);
        int code = t.optInt("code");
        if (code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    ClassilyItem children = new ClassilyItem();
                    JSONObject person = result.optJSONObject(i);
                    children.id = person.optString("store_classify_id");
                    children.title = person.optString("title");
                    item.list.add(children);
                }
            }
            return item;
        }
        return null;
    }
}
