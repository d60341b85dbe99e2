/*
 * Parses an order's most recent invoice data into an Info that wraps an Invoice, and also puts the
 * message in TOAST. On code 0 an Info is always returned, but its invoice is created only when
 * result exists, so callers must handle a null invoice. Any other code returns null. Core invoice
 * fields come from result itself, and company and tax details come from its nested InvoiceAttach
 * object.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.eventbus.Invoice;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice_explain/reopening")
public class InvoiceGetLastPost extends BaseAsyPostForm<InvoiceGetLastPost.Info> {

    public InvoiceGetLastPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
    
    
    /**
     * Starts as an empty string and is not read by the parser.
     */
    public String order_attach_id = "";
    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if(info.code ==0){
            JSONObject result = jsonObject.optJSONObject("result");
            if(result!=null){
                // A new Invoice is built only here, so invoice stays null when result is absent.
                info.invoice = new Invoice();
                info.invoice.invoice_id  = result.optString("invoice_id");
                info.invoice.choose_invoice_type = result.optString("invoice_type");
                info.invoice.invoice_code = result.optString("invoice_code");
                info.invoice.invoice_number = result.optString("invoice_number");
                info.invoice.rise_name = result.optString("rise_name");
                // rise goes into rise_type and invoice_type into choose_invoice_type, the same
                // mapping InvoiceDetailsPost uses.
                info.invoice.rise_type = result.optString("rise");
                info.invoice.amount = result.optString("amount");
                info.invoice.create_time = result.optString("create_time");
                info.invoice.store_id = result.optString("store_id");
                info.invoice.detail_type = result.optString("detail_type");
                info.invoice.status = result.optString("status");
                info.invoice.order_attach_id = result.optString("order_attach_id");
                info.invoice.invoice_attr = result.optString("invoice_attr");
                // The key is InvoiceAttach with capitals. When it is missing, the company, tax
                // number, address, bank and contact fields stay unset.
                JSONObject invoiceAttach = result.optJSONObject("InvoiceAttach");
                if(invoiceAttach!=null){
                    info.invoice.invoice_attach_id = invoiceAttach.optString("invoice_attach_id");
                    info.invoice.company = invoiceAttach.optString("company");
                    info.invoice.identification = invoiceAttach.optString("identification");
                    // address and phone go into invoice_address and invoice_phone.
                    info.invoice.invoice_address = invoiceAttach.optString("address");
                    info.invoice.invoice_phone = invoiceAttach.optString("phone");
                    info.invoice.bank = invoiceAttach.optString("bank");
                    info.invoice.account = invoiceAttach.optString("account");
                    info.invoice.person_mobile = invoiceAttach.optString("person_mobile");
                    info.invoice.person_mail = invoiceAttach.optString("person_mail");

                }
            }
           return info;
        }
        return null;
    }

    public class Info implements Serializable{
        public String message;
        public int code;
        public Invoice invoice;
    }

}
