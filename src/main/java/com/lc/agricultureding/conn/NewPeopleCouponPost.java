/*
 * Reads the index/coupon_list reply into the inner Info: each result entry becomes a GoodItem with
 * a fixed title, and the actual_price values are summed into money. message, code and content are
 * read before the code check, and message is also copied to TOAST. Only code 0 returns Info,
 * otherwise null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.recycler.BaseArrayList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message =TOAST=t.optString("message");
        info.code = t.optInt("code");
        info.content = t.optString("content");
        if (info.code == 0) {

            JSONArray result = t.optJSONArray("result");

            if (result!=null){

                float money = 0;

                for (int i = 0; i < result.length(); i++) {
                    JSONObject itemObject = result.optJSONObject(i);
                    GoodItem item = new GoodItem();
                    item.title = "全品类";
                    item.price = itemObject.optString("actual_price");
                    item.shop_price = itemObject.optString("full_subtraction_price");

                    // For actual_price values "5" and "10", money becomes 15.0. An empty or
                    // non-numeric value makes Float.valueOf throw a NumberFormatException out of
                    // parser.
                    money += Float.valueOf(item.price);
                    // The second argument is true only for the final entry.
                    info.baseArrayList.add(item,i==result.length()-1);
                }
                // money is set only when result exists; otherwise it keeps its default of 0.
                info.money = money;

            }



            return info;
        }
        return null;
    }

    public class Info{
        public BaseArrayList baseArrayList = new BaseArrayList();
        public String message;
        public int code;
        public float money;
        public String content;
    }
}
