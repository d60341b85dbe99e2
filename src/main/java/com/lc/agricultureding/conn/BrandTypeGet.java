/*
 * Fetches the brand classification list and builds a ClassilyTabItem with one ClassilyItem per
 * array entry, using brand_classify_id as the id and brand_classify_name as the title. A code
 * other than 0 returns null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.ClassilyItem;
import com.lc.agricultureding.recycler.item.ClassilyTabItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("home/brand_class_list")
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {


    public BrandTypeGet(AsyCallBack<ClassilyTabItem> callBack) {
        super(callBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassilyTabItem clssfyItem = new ClassilyTabItem();
        //企业列表--品牌分类馆
        if (t.optInt("code") == 0) {

            JSONArray jsonArray = t.optJSONArray("result");
            // A missing or empty result array still gives a non-null item with an empty list,
            // which differs from the null of an error code.
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    ClassilyItem item = new ClassilyItem();
                    JSONObject json = jsonArray.optJSONObject(i);
                    // optString gives an empty string for a missing key, so such entries are still
                    // added with a blank id or title.
                    item.id = json.optString("brand_classify_id");
                    item.title = json.optString("brand_classify_name");
                    clssfyItem.list.add(item);
                }

            }
            return clssfyItem;
        }
        return null;
    }
}
