/*
 * Form request to "login_cart/create" that adds goods to a cart without login. The cart owner is
 * the UUID read from basePreferences when the object is built, and the other fields default to
 * empty strings. The reply becomes Info, or null when parsing fails.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/create")
public class AddCarNoLoginPost extends BaseAsyPostForm<Info> {


    /**
     * Read once at construction, so a UUID stored later is not seen by an existing request object.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    public String goods_id = "";
    public String store_id = "";
    public String goods_name ="";
    public String file = "";
    public String number = "";

    public String attr = "";
    public String goods_attr = "";
    public String products_id = "";

    public AddCarNoLoginPost(AsyCallBack<Info> callBack) {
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
