/*
 * Loads one page of goods for a flash sale session and builds RushGoodsInfo by hand: paging
 * counts, the session's state and countdown, and one GoodItem per entry in data. A non-zero code
 * gives null; every other response gets an AsyList prepared first.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.R;
import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.item.NewRimeItem;
import com.lc.agricultureding.recycler.item.RushGoodsInfo;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.view.asy.AsyViewLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 限时抢购：某一场次（interval_id）的商品，分页
 */
@HttpInlet("time_limit/index")
public class RushGoodsPost extends BaseAsyPost<RushGoodsInfo> {

    public String interval_id;
    public int page = 1;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> callBack) {
        super(callBack);
    }

    /**
     * result holds the paging counts, the goods under data and the current interval, whose
     * countdown comes in seconds. A non-zero code gives null.
     */
    @Override
    protected RushGoodsInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        RushGoodsInfo info = new RushGoodsInfo();
        // Built before result is checked, so a success response without result still returns an
        // info carrying this AsyList with no counts, interval or goods filled in.
        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
        asyList.comeType = "1";
        asyList.list.add(R.mipmap.order_no);
        asyList.list.add(R.string.no_good);
        info.asyList = asyList;
        JSONObject result = t.optJSONObject("result");
        if (result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONObject interval = result.optJSONObject("interval");
        // Without interval, newRimeItem is left as RushGoodsInfo sets it.
        if (interval != null) {
            info.newRimeItem = new NewRimeItem();
            info.newRimeItem.states = interval.optString("states");
            // Seconds become milliseconds: a time of 90 becomes 90000, and a missing time gives 0.
            info.newRimeItem.time = interval.optLong("time") * 1000L;
        }
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject obj = data.optJSONObject(i);
            // Field names differ from the JSON keys: id comes from goods_id, title from
            // goods_name, thumb_img from file, price from market_price and limit_price from
            // time_limit_price; is_limit is fixed to "1" for every item.
            GoodItem item = new GoodItem();
            item.id = obj.optString("goods_id");
            item.title = obj.optString("goods_name");
            item.thumb_img = obj.optString("file");
            item.cart_file = obj.optString("cart_file");
            item.store_id = obj.optString("store_id");
            item.price = obj.optString("market_price");
            item.shop_price = obj.optString("shop_price");
            item.limit_price = obj.optString("time_limit_price");
            item.sales_volume = obj.optString("sales_volume");
            item.goods_number = obj.optString("goods_number");
            item.is_limit = "1";
            info.goodItems.add(item);
        }
        return info;
    }
}
