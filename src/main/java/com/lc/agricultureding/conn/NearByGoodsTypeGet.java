/*
 * Builds the category list for store/platform_classify, reusing GoodsTypeGet.Info as its result
 * type. On code 0 it always puts a synthetic, preselected entry first, then adds one entry per
 * server category. Any other code returns null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.MultipleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("store/platform_classify")
public class NearByGoodsTypeGet extends BaseAsyPost<GoodsTypeGet.Info> {


    public NearByGoodsTypeGet(AsyCallBack<GoodsTypeGet.Info> back) {
        super(back);
    }

    @Override
    protected GoodsTypeGet.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodsTypeGet.Info info =new GoodsTypeGet.Info();

        if (t.optInt("code") == 0) {
            MultipleView multipleView = new MultipleView();
            // The leading entry gets id -1 and position 0, and server categories are shifted by
            // one. For example, three results get positions 1, 2 and 3, making four entries in
            // all.
            multipleView.id = -1;
            multipleView.position = 0;
            multipleView.isSelect=true;
            multipleView.name = "全部分类";
            info.multipleViews.add(multipleView);

            JSONArray result = t.optJSONArray("result");

            // Without a result array the list still holds the leading entry alone.
            if (result != null) {

                for (int i = 0; i < result.length(); i++) {
                    MultipleView multipleViewx = new MultipleView();
                    JSONObject itemObject = result.optJSONObject(i);
                    multipleViewx.position = i + 1;
                    multipleViewx.id = itemObject.optInt("store_classify_id");
                    multipleViewx.name = itemObject.optString("title");

                    info.multipleViews.add(multipleViewx);


                }

            }

            return info;
        }
        return null;
    }
}
