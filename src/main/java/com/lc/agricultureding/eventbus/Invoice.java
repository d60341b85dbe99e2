package com.lc.agricultureding.eventbus;

import com.zcx.helper.adapter.Item;

/**
 * Most text fields start empty, and the coded ones start at fixed defaults: "0" for the chosen
 * type, and "1" for support, rise type, detail type and status. The open type, tax flag,
 * consignee, billing type, express fields, order number, download links and invoice id start null.
 * All codes are strings, so compare them with equals, not ==.
 */
public class Invoice extends Item {
    //0 电子 1 纸质发票
    public String choose_invoice_type = "0";
    //是否选中
    public boolean isChoose;
    //发票附件表id
    public String invoice_attach_id = "";
    //是否支持该类型发票 1支持纸质2 支持电子 3 都支持
    public String suppost_invoice_type = "1";
    //发票代码
    public String invoice_code = "";
    //发票号码
    public String invoice_number = "";
    //发票抬头名称
    public String rise_name = "";
    //发票抬头类型
    public String rise_type = "1";
    //发票金额
    public String amount = "";
    //创建时间
    public String create_time = "";
    //开票时间
    public String bill_time = "";
    //票据类型 1 商品2 押金
    public String detail_type = "1";
    //1是正常票据 2是已作废票据 3是已红冲票据
    public String status = "1";
    //收货地址
    public String address_details = "";
    //店铺名称
    public String store_name = "";
    //店铺id
    public String store_id = "";
    //订单附件id 可以为""
    public String order_attach_id = "";
    //发票内容
    public String invoiceContent = "";
    //收票人手机号
    public String person_mobile = "";
    //收票人邮箱
    public String person_mail = "";
    //企业名称
    public String company = "";
    //税号
    public String identification = "";
    //注册地址
    public String invoice_address = "";
    //注册电话
    public String invoice_phone = "";
    //开户银行
    public String bank = "";
    //银行账号
    public String account = "";
    //发票属性值
    public String invoice_attr = "";
    //发票抬头
    public String invoice_open_type;
    //是否增值税普通发票
    public String is_added_value_tax;
    //收货人姓名
    public String consignee_name;
    //开票类型
    public String billing_type;
    //省
    public String address_province = "";
    //市
    public String address_city = "";
    //区县
    public String address_area = "";
    //街道
    public String address_street = "";
    //快递单号
    public String express_number;
    //快递名称
    public String express_value;
    //订单编号
    public String order_attach_number;
    //下载链接
    public String download_links;
    //发票id
    public String invoice_id;

}
