/*
 * Submits a new store to my/create_store with its name, contact phone, category, region, street
 * address and password, then maps the response onto Info.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 创建店铺
 */
@HttpInlet("my/create_store")
public class CreateStorePost extends BaseAsyPostForm<Info> {

    public String store_name;
    public String phone;
    public String category;
    public String province;
    public String city;
    public String area;
    public String address;
    public String password;

    public CreateStorePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
