/*
 * Parses one points-exchange order into three view parts held by IntegralOrderDetailsInfo. These
 * are an OrderTitleItem with address, shipping, pickup and status, a GoodItem with the exchanged
 * good, and an OrderExpressItem with the order number and time. All three are built from the
 * single result object and are set only when the code is 0 and result exists. Otherwise the info
 * carries just the message and code. The message is also assigned to TOAST.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.GoodItem;
import com.lc.agricultureding.entity.IntegralOrderDetailsInfo;
import com.lc.agricultureding.recycler.item.OrderExpressItem;
import com.lc.agricultureding.recycler.item.OrderTitleItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/conversion_view")
public class IntegralOrderDetailsPost extends BaseAsyPostForm<IntegralOrderDetailsInfo> {

    public String integral_order_id;

    public IntegralOrderDetailsPost(AsyCallBack<IntegralOrderDetailsInfo> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralOrderDetailsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        IntegralOrderDetailsInfo info = new IntegralOrderDetailsInfo();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");

        JSONObject result = jsonObject.optJSONObject("result");
        if (info.code == 0) {
            if (result != null) {
                OrderTitleItem titleItem = new OrderTitleItem();
                titleItem.name = result.optString("name");
                titleItem.phone = result.optString("phone");
                titleItem.province = result.optString("province");
                titleItem.city = result.optString("city");
                titleItem.area = result.optString("area");
                titleItem.street = result.optString("street");
                titleItem.address = result.optString("address");

                titleItem.express_name = result.optString("express_name");
                titleItem.express_number = result.optString("express_number");
                titleItem.express_value = result.optString("express_value");

                // create_time is read twice: as an int here and as text for the express item
                // below. A numeric 12345 gives the int 12345 here and the string "12345" there.
                titleItem.create_time = result.optInt("create_time");
                titleItem.order_type = result.optString("order_type");
                titleItem.take_code = result.optString("take_code");

                // map the server status onto the order title's status codes
                if (result.optString("status").equals("0")) {
                    titleItem.status = "5";
                } else if (result.optString("status").equals("1")) {
                    titleItem.status = "6";
                } else if (result.optString("status").equals("2")) {
                    // Server status 2 becomes 7. Any value outside 0 to 2, including a missing
                    // status (read as an empty string), leaves titleItem.status unassigned.
                    titleItem.status = "7";
                }

                // take_detail is optional; when it is absent, every take_* field and
                // contacts_phone stay unassigned. Each field looks the object up again by key.
                if (result.optJSONObject("take_detail")!=null){
                    titleItem.take_name = result.optJSONObject("take_detail").optString("take_name");
                    titleItem.contacts_phone = result.optJSONObject("take_detail").optString("contacts_phone");
                    titleItem.take_province = result.optJSONObject("take_detail").optString("province");
                    titleItem.take_city = result.optJSONObject("take_detail").optString("city");
                    titleItem.take_area = result.optJSONObject("take_detail").optString("area");
                    titleItem.take_address = result.optJSONObject("take_detail").optString("address");
                }

                info.orderTitleItem = titleItem;

                // The good's image comes from the result's file field and its title from
                // integral_name.
                GoodItem goodItem = new GoodItem();
                goodItem.thumb_img = result.optString("file");
                goodItem.title = result.optString("integral_name");
                goodItem.integral = result.optString("integral");
                goodItem.price = result.optString("price");
                goodItem.number = result.optString("number");

                info.goodItem = goodItem;

                OrderExpressItem expressItem = new OrderExpressItem();
                expressItem.orderNumber = result.optString("order_number");
                // orderTime holds create_time as text rather than the int used by the title item.
                expressItem.orderTime = result.optString("create_time");

                info.orderExpressItem = expressItem;

            }
        }
        // The info is returned even when the code is non-zero, so callers must check code before
        // reading the three parts, which are not set in that case.
        return info;
    }
}
