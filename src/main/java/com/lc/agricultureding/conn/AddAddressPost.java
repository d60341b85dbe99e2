/*
 * Form request to "address/create" whose public fields hold the new address, with lat and lng set
 * to "0.0" when no location is given. The reply becomes an Info, or null if that conversion fails.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/create")
public class AddAddressPost  extends BaseAsyPostForm<Info> {

    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String is_default;

    public String lat = "0.0";
    public String lng = "0.0";
    public String address;
    public String location_address;

    public AddAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject jsonRoot) throws Exception {
        // The base parser runs first and its result is not used; an exception from it is not
        // caught here.
        super.parser(jsonRoot);
        try {
            return JsonUtil.parseJsonToBean(jsonRoot.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
