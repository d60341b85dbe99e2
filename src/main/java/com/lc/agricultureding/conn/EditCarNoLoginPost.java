/*
 * Describes a cart-item update for a user who is not logged in, so the cart is keyed by a device
 * identifier rather than an account, and maps the JSON reply onto an Info bean.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.BaseApplication;
import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("login_cart/update")
public class EditCarNoLoginPost extends BaseAsyPostForm<Info> {

    /**
     * Read from stored preferences once, when the object is built, so each request instance
     * carries the UUID that was current at construction time.
     */
    public String identification = BaseApplication.basePreferences.readUUID();
    public String login_cart_id;
    public String goods_id;//否	number	产品的id
    public String goods_name;//商品名称
    public String number;//否	number	数量
    public String file;//图片
    public String image;//图片
    public String attr;//属性
    public String goods_attr;//属性
    public String products_id = "";//规格id
    public String price;//单价
    public int inventory;//库存



    public EditCarNoLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
