/*
 * Fetches one saved address by member_address_id and copies the reply into an Info. Its Address is
 * created up front, so info.address is never null. The reply message goes to the inherited TOAST
 * field and the code to info.code.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Address;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取地址
 */
@HttpInlet("address/find")
public class GetAddressPost extends BaseAsyPostForm<GetAddressPost.Info> {

    public String member_address_id;

    public GetAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info extends Item {
        public int code;
        public Address address = new Address();
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();

        // Set before the code check, so the message is kept for failed lookups too.
        TOAST = t.optString("message");
        info.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");

        // Address fields are filled only for code 0 with a result object; otherwise the Address
        // keeps its defaults.
        if (info.code == 0 && result != null) {

            info.address.member_address_id = result.optString("member_address_id");
            info.address.name = result.optString("name");
            info.address.phone = result.optString("phone");
            info.address.province = result.optString("province");
            info.address.city = result.optString("city");
            info.address.area = result.optString("area");
            info.address.street = result.optString("street");
            info.address.address = result.optString("address");
            info.address.location_address = result.optString("location_address");
            info.address.is_default = result.optString("is_default");
            // optDouble gives NaN for a missing lat or lng.
            info.address.lat = result.optDouble("lat");
            info.address.lng = result.optDouble("lng");

        }

        return info;
    }
}
