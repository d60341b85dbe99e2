/*
 * Parses the detail response for one points-redeemable good into an IntegralGoodInfo. The parser
 * reads the top-level code, and only when it is 0 and a result object exists does it fill the
 * picture list, the product fields and the id. The id comes from this object's integral_id, not
 * from the response, so integral_id must be assigned before parsing or id stays null.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.IntegralGoodInfo;
import com.lc.agricultureding.recycler.item.AdvertItem;
import com.lc.agricultureding.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/view")
@HttpFinish(true)
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {

    /**
     * Copied into info.id on a successful parse; it stays null unless assigned.
     */
    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralGoodInfo info = new IntegralGoodInfo();
        info.code = jsonObject.optInt("code");

        JSONObject result = jsonObject.optJSONObject("result");

        // A non-zero code or a missing result returns an info that carries only the code, with no
        // pictures added and the strings unset.
        if (info.code == 0 && result != null){
            JSONArray array = result.optJSONArray("multiple_file");
            if (array != null){
                for (int i = 0; i < array.length();i++){
                    // Each picture keeps its array index as position, so three URLs give positions
                    // 0, 1 and 2.
                    AdvertItem.PicItem picItem = new AdvertItem().new PicItem();
                    picItem.position = i;
                    picItem.picUrl = array.optString(i);
                    info.advertItem.list.add(picItem);
                }
                // A non-empty video URL is attached only to the first picture. If multiple_file is
                // missing or empty, the video is dropped.
                if (!TextUtil.isNull(result.optString("video")) && !info.advertItem.list.isEmpty()){
                    info.advertItem.list.get(0).videoUrl = result.optString("video");
                }
            }
            info.store_name = result.optString("store_name");
            info.integral_number = result.optString("integral_number");
            info.integral_name = result.optString("integral_name");
            info.integral = result.optString("integral");
            info.price = result.optString("price");
            info.add_number = result.optString("add_number");
            info.integral_order = result.optString("integral_order");

            info.id = integral_id;
        }
        return info;
    }
}
