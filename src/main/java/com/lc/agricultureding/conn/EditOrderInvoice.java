/*
 * Sends invoice details for creation or editing and turns the reply into a BaseModle with Gson.
 * Unlike the form-based requests here, it extends BaseAsyPost, and its parser neither calls the
 * base parser nor catches errors.
 */
package com.lc.agricultureding.conn;

import com.google.gson.Gson;
import com.lc.agricultureding.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/editInvoice")
public class EditOrderInvoice extends BaseAsyPost<BaseModle> {

    public String invoice_id;//否	string	发票id，修改传
    public String consignee_name;//是	string	配给商体收件人
    public String invoice_type;//是	string	发票类型
    public String address;//否	string	发票地址
    public String phone;//否	string	发票地址电话

    public String rise;//否	string	发票抬头
    public String rise_name;
    public String detail_type;
    public String account;//邮箱
    public String taxer_number;//纳税人识别号
    public String bank;//开户银行
    public String consignee_phone;

    public String address_province;
    public String address_city;
    public String address_area;
    public String address_street;
    public String address_details;



    public EditOrderInvoice(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        // A malformed reply makes the exception leave parser instead of producing a null result.
        BaseModle model = new Gson().fromJson(t.toString(), BaseModle.class);

        return model;
    }
}
