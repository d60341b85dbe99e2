/*
 * Loads a page of bargain activities and builds a CutListItem by hand. It takes the paging counts
 * from result, adds one GoodItem for each entry that has a goods object, and on page 1 also takes
 * the top advert. Any code other than 0 returns null instead of an object, so callers must handle
 * null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.CutListItem;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.ClssfyImageItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

//砍价列表
@HttpInlet("bargain/index")
public class BargainListGet extends BaseAsyPost<CutListItem> {

    /**
     * Read inside parser, so it must match the page that was requested; only page 1 fills the
     * advert.
     */
    public int page = 1;

    public BargainListGet(AsyCallBack<CutListItem> callBack) {
        super(callBack);
    }

    /*
      "total": 6,                        砍价活动总条数
        "per_page": 6,                 每页条数
        "current_page": 1,             当前页数
     */
    @Override
    protected CutListItem parser(JSONObject t) throws Exception {
        super.parser(t);
        CutListItem clssfyItem = new CutListItem();
        //砍价列表--砍价活动
        if (t.optInt("code") == 0) {
            // On later pages clssfyImageItem is left as it was created, so only the first page
            // carries the advert.
            if (page == 1) {
                JSONObject adv = t.optJSONObject("adv_info");//顶部广告
                if (adv != null && page == 1) {
                    ClssfyImageItem clssfyImageItem = new ClssfyImageItem();
                    clssfyImageItem.content = adv.optString("content");
                    // The advert's status field is stored in the item's type field.
                    clssfyImageItem.type = adv.optString("status");
                    clssfyImageItem.file = adv.optString("file");
                    clssfyItem.clssfyImageItem = clssfyImageItem;

                }
            }

            JSONObject jsonObject = t.optJSONObject(("result"));
            if (jsonObject != null) {
                // Missing counts read as 0 through optInt; for example, a result without per_page
                // gives per_page 0.
                clssfyItem.total = jsonObject.optInt("total");
                clssfyItem.per_page = jsonObject.optInt("per_page");
                clssfyItem.current_page = jsonObject.optInt("current_page");
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray != null) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.id = json.optString("goods_id");
                        item.up_shelf_time = json.optString("up_shelf_time");
                        item.down_shelf_time = json.optString("down_shelf_time");

                        // Entries without a goods object are skipped, so the list can be shorter
                        // than the data array: 6 entries with one lacking goods give 5 items.
                        JSONObject goodJson = json.optJSONObject("goods");
                        if (goodJson != null) {
                            item.title = goodJson.optString("goods_name");
                            item.shop_price = goodJson.optString("shop_price");
                            item.cut_price = goodJson.optString("cut_price");
                            // The goods file field becomes the thumbnail image.
                            item.thumb_img = goodJson.optString("file");
                            clssfyItem.list.add(item);
                        }
                    }
                }
            }
            return clssfyItem;
        }
        return null;
    }
}
