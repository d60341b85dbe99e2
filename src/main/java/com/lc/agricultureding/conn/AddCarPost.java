/*
 * Form request to "cart/create" that adds goods to a logged-in cart. goods_id and number stay null
 * unless set, while discount starts at "100" and is_vip at "0". The reply is parsed into Info, or
 * null if that fails.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/create")
public class AddCarPost extends BaseAsyPostForm<Info> {


    public String goods_id;
    public String number;
    public String store_id = "";
    public String goods_name ="";
    public String file = "";

    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";
    public String discount = "100";
    public String is_vip = "0";

    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonRoot) throws Exception {
        super.parser(jsonRoot);
        try {
            return JsonUtil.parseJsonToBean(jsonRoot.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
