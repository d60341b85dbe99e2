/*
 * Requests the store's platform categories and turns the reply into a list for a tab bar. The
 * parser checks code first. On code 0, each entry of the result array becomes one item with its
 * category id and title, added in server order. Any other code returns null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺分类
 */
@HttpInlet("store/platform_classify")
public class ShopTyleListGet extends BaseAsyPost<ClassilyTabItem> {
    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassilyTabItem info = new ClassilyTabItem();

        if (o.optInt("code") == 0) {
            JSONArray array = o.optJSONArray("result");

            // A missing result array still gives an empty list, not null, because info is built
            // before this check.
            if (null != array) {
                for (int i = 0; i < array.length(); i++) {
                    ClassilyItem item = new ClassilyItem();
                    JSONObject object = array.optJSONObject(i);
                    item.id = object.optString("store_classify_id");
                    // Only the first entry starts selected. With three entries, index 0 gets true
                    // and indexes 1 and 2 get false.
                    item.isSelect = (i == 0);
                    item.title = object.optString("title");
                    info.list.add(item);
                }
            }
            return info;
        } else {
            return null;
        }
    }
}
