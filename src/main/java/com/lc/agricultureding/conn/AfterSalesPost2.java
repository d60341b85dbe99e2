/*
 * Calls the same endpoint as AfterSalesPost, but JsonUtil maps the whole reply onto AfterSalesList
 * instead of flat adapter items; null comes back when mapping throws.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.AfterSalesList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {

    /**
     * Page number sent with the request, starting at 1.
     */
    public int page = 1;

    public AfterSalesPost2(AsyCallBack<AfterSalesList> callBack) {
        super(callBack);
    }

    @Override
    protected AfterSalesList parser(JSONObject jsonRoot) throws Exception {
        super.parser(jsonRoot);
        try {
            return JsonUtil.parseJsonToBean(jsonRoot.toString(), AfterSalesList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
