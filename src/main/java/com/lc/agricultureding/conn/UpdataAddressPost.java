/*
 * Submits an edited shipping address as a form. The whole reply is mapped onto the shared Info
 * entity through JsonUtil.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {
    public String name;//姓名
    public String phone;//联系方式
    public String area;//区县
    public String street;//街道
    public String address;//详细地址
    public String is_default;// 1设为默认 2不设置默认
    public String member_address_id;
    public String province;//省
    public String city;
    public String location_address;//定位地址
    /**
     * Latitude and longitude are held as strings, so the caller formats the numbers before setting
     * them.
     */
    public String lat;//纬度
    public String lng;//经度


    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            Info data = JsonUtil.parseJsonToBean(o.toString(), Info.class);
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
