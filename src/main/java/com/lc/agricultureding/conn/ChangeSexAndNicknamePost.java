/*
 * Updates one profile field at a time through my/other. other names the field being changed, and
 * only the matching value needs filling; for an address, province, city and area are filled
 * together.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改资料：other 写被修改的字段名（sex、birthday_day、nickname），地址则只带省市区
 */
@HttpInlet("my/other")
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {

    public String other;
    public String sex;
    public String birthday_day;
    public String nickname;
    public String province;
    public String city;
    public String area;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
