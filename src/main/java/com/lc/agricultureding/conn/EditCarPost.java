/*
 * Describes a cart-item update for the logged-in cart and maps the reply onto Info; it carries the
 * same item fields as the not-logged-in variant but names the entry by cart_id.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("cart/update")
public class EditCarPost extends BaseAsyPostForm<Info> {
    public String cart_id;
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

    public EditCarPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        // The base parser runs first and its return value is dropped; any failure while mapping
        // the JSON to Info is printed and yields null.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
