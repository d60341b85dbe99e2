/*
 * Requests a points conversion for integral_id and number and builds an ExchangePost.Info by hand
 * from the reply. Only a reply with code 0 is unpacked: an optional address becomes an Address,
 * the result object fills the goods and totals, and take_arr becomes a list of pickup points
 * inside an OrderBottomItem. Any other code leaves just code and message set.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Address;
import com.lc.agricultureding.entity.SelfLiftingItem;
import com.lc.agricultureding.recycler.item.OrderBottomItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpFinish;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/conversion")
@HttpFinish(true)
public class ExchangePost extends BaseAsyPostForm<ExchangePost.Info> {
    public String integral_id;
    public String number;

    public ExchangePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // Sections missing from a successful reply are skipped, leaving the matching Info fields
        // at their defaults.
        if (info.code == 0) {
            JSONObject address = t.optJSONObject("address");
            if (address != null) {
                Address ad = new Address();
                ad.name = address.optString("name");
                ad.phone = address.optString("phone");
                ad.province = address.optString("province");
                ad.city = address.optString("city");
                ad.area = address.optString("area");
                ad.street = address.optString("street");
                ad.address = address.optString("address");
                // optDouble gives NaN when lat or lng is absent.
                ad.lat = address.optDouble("lat");
                ad.lng = address.optDouble("lng");
                info.address = ad;
            }

            JSONObject resultObject=t.optJSONObject("result");
            if (resultObject!=null){
                // The id is taken from this request's integral_id, not from the reply, so parser
                // must run on the instance that sent the request.
                info.id=this.integral_id;
                info.file=resultObject.optString("file");
                info.store_id=resultObject.optString("store_id");
                info.name=resultObject.optString("integral_name");
                info.integral=resultObject.optInt("integral");
                info.price=resultObject.optString("price");
                info.total_integral=resultObject.optString("total_integral");
                info.total_price=resultObject.optString("total_price");
            }

            JSONArray take_arr = t.optJSONArray("take_arr");
            if (take_arr != null) {
                OrderBottomItem children = new OrderBottomItem(null);
                // The first pickup point's take_id becomes the default selection; for take_arr
                // entries with take_id 7 and then 9, info.take_id is 7 and bottomItem.list holds
                // two items.
                if (take_arr.length()>0){
                    JSONObject object = take_arr.optJSONObject(0);
                    info.take_id=object.optString("take_id");
                }
                // Each entry, the first included, becomes a SelfLiftingItem in reply order.
                // start_hours and end_hours map to start_time and end_time, and take_name maps to
                // anme.
                for (int j = 0; j < take_arr.length(); j++) {
                    JSONObject jsonObject5 = take_arr.optJSONObject(j);
                    SelfLiftingItem item = new SelfLiftingItem();
                    item.id = jsonObject5.optString("take_id");
                    item.address = jsonObject5.optString("address");
                    item.start_time = jsonObject5.optString("start_hours");
                    item.end_time = jsonObject5.optString("end_hours");
                    item.phone=jsonObject5.optString("contacts_phone");
                    item.anme=jsonObject5.optString("take_name");
                    item.province=jsonObject5.optString("province");
                    item.city=jsonObject5.optString("city");
                    item.area=jsonObject5.optString("area");
                    children.list.add(item);
                }
                // An empty take_arr still yields a bottomItem with an empty list, whereas a
                // missing take_arr leaves bottomItem null.
                info.bottomItem=children;
            }
        }
        return info;
    }

    /**
     * A non-static inner class, so each instance is tied to an ExchangePost; take_id defaults to
     * empty and order_type to 1 until set.
     */
    public class Info implements Serializable {
        public int code;
        public String message;

        public String id;
        public String store_id;
        public int integral;
        public String name;
        public String file;
        public String price;

        public String total_integral;
        public String integral_number;
        public String total_price;

        public OrderBottomItem bottomItem;

        public String take_id = "";//自提点id 必填
        public String order_type = "1";// 积分 订单类型 1:物流订单 2:同城

        public Address address;//选这个代表邮寄

    }
}
