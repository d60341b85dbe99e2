/*
 * Parses one invoice's details into an Invoice when the response code is 0 and a result object
 * exists, and returns null otherwise. Several server keys go into differently named fields. Unlike
 * the other invoice parsers here that set it, this one places no message in TOAST.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.eventbus.Invoice;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("invoice_explain/detail")
public class InvoiceDetailsPost extends BaseAsyPost<Invoice> {
    public InvoiceDetailsPost(AsyCallBack<Invoice> callBack) {
        super(callBack);
    }

    /**
     * Starts as an empty string; the parser takes order_attach_id from the response instead.
     */
    public String order_attach_id = "";
    @Override
    protected Invoice parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Invoice invoice = new Invoice();
        JSONObject result = jsonObject.optJSONObject("result");
        if (jsonObject.optInt("code")==0 && result!=null){
            invoice.invoice_id  = result.optString("invoice_id");
            // Server keys differ from the Invoice fields. invoice_type goes to
            // choose_invoice_type, taxer_number to identification, address and phone to
            // invoice_address and invoice_phone, and rise (below) to rise_type.
            invoice.choose_invoice_type = result.optString("invoice_type");
            invoice.create_time = result.optString("create_time");
            invoice.order_attach_id = result.optString("order_attach_id");
            invoice.rise_name = result.optString("rise_name");
            invoice.detail_type = result.optString("detail_type");
            invoice.identification = result.optString("taxer_number");
            invoice.invoice_address = result.optString("address");
            invoice.invoice_phone = result.optString("phone");
            invoice.bank = result.optString("bank");
            invoice.account = result.optString("account");
            invoice.download_links = result.optString("download_links");
            invoice.invoice_open_type = result.optString("invoice_open_type");

            invoice.express_value = result.optString("express_value");
            invoice.express_number = result.optString("express_number");

            invoice.billing_type = result.optString("billing_type");

            invoice.rise_type = result.optString("rise");

            invoice.order_attach_number = result.optString("order_attach_number");

            invoice.is_added_value_tax = result.optString("is_added_value_tax");


            return invoice;
        }
        // A missing result gives null even when the code is 0.
        return null;
    }
}
