/*
 * Form request to "login_cart/add_number" that sends a guest cart line id, an int number (0 unless
 * set) and the device UUID read at construction. The reply becomes Info, or null when parsing
 * fails.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/add_number")
public class AddGoodNumberNoLoginPost extends BaseAsyPostForm<Info> {

    public String login_cart_id;

    public int number;

    public String identification = BaseApplication.basePreferences.readUUID();

    public AddGoodNumberNoLoginPost(AsyCallBack<Info> callBack) {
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
