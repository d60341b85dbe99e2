/*
 * Form request to "cart/add_number" that sends cart_id and an int number, which is 0 unless set;
 * the reply becomes Info, or null when JsonUtil throws.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/add_number")
public class AddGoodNumberPost extends BaseAsyPostForm<Info> {

    public String cart_id;

    public int number;

    public AddGoodNumberPost(AsyCallBack<Info> callBack) {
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
