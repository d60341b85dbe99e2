/*
 * Loads a store's detail from store/info: JsonUtil maps the result object field by field onto
 * Info, and the top-level code is copied in afterwards.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺详情
 */
@HttpInlet("store/info")
public class ShopInfoPost extends BaseAsyPostForm<ShopInfoPost.Info> {

    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public int code;
        public String logo;
        public String store_name;
        public String collect;
        public String phone;
        public String qr_code;
        public String address;
        public String create_time;
        public String describe;
        public String business_file;
        public String licence_file;
        public double lat;
        public double lng;
    }

    /**
     * Info is read from result; code comes from the top level.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        JSONObject result = t.optJSONObject("result");
        // Without a result object an empty Info is used, so such a response still yields an Info
        // whose strings are null and whose coordinates are 0.
        Info info = result == null ? new Info() : JsonUtil.parseJsonToBean(result.toString(), Info.class);
        // Written after mapping, so a code key inside result cannot replace the top-level one.
        info.code = t.optInt("code");
        return info;
    }
}
