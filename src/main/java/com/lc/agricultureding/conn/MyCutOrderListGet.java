/*
 * Request for bargain/my_cut whose reply is mapped in full onto CutOrderList by JsonUtil after
 * super.parser runs. A parse exception is printed and null is returned.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.CutOrderList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("bargain/my_cut")
public class MyCutOrderListGet extends BaseAsyPost<CutOrderList> {



    /**
     * page starts at 1 and status at the string "0"; both are public fields a caller may
     * overwrite.
     */
    public int page=1;
    public String status="0";

    public MyCutOrderListGet(AsyCallBack<CutOrderList> back) {
        super(back);
    }

    @Override
    protected CutOrderList parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), CutOrderList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
