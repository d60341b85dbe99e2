/*
 * Updates member data (phone, nickname, store and address parts) and maps the reply onto an Info
 * bean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//更新会员信息
@HttpInlet("my/member_update")
public class BindShopAddressPost extends BaseAsyPostForm<Info> {
    public String phone;
    public String area;
    public String store_id;
    public String street;
    public String nickname;
    public String city;
    public String province;


    public BindShopAddressPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser first sets the toast and handles codes -200 and -201; an exception
        // during mapping is printed and null is returned.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
