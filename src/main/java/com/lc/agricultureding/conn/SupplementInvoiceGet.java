package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.Info;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {
    public String order_attach_id = "";//	开票ID
    public String rise = "1";//	抬头归属1 企业 2 个人
    public String rise_name = "";//	抬头名称
    public String detail_type = "1";//	发票内容 1纸电票 2电子发票 3专用发票
    public String company = "";//	专票必传 纳税人
    public String identification = "";//	专票必传 纳税人识别码
    public String invoice_address = "";//	专票必传 公司地址
    public String invoice_phone = "";//	专票必传 联系电话
    public String bank = "";//	专票必传 开户银行
    public String account = "";//	专票必传 银行账号
    public String person_mobile = "";//	电票必传 联系电话
    public String person_mail = "";//	电票必传 联系方式
    public String httpInlet; //地址
    public String invoice_attr = "";//发票属性  专票为1，普票为2
    /**
     * Unlike the other fields, invoice_type has no default, so it stays null unless set.
     */
    public String invoice_type;//1商品，2礼品卡

    public SupplementInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Returns httpInlet as the request path rather than reading the annotation here. It is null
     * until a caller assigns it.
     */
    @Override
    protected String inlet() {
        return httpInlet;
    }

    /**
     * Maps the whole body onto Info. A mapping error is printed and null is returned.
     */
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
