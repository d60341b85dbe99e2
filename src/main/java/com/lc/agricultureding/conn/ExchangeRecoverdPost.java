/*
 * Fetches one page of points conversion records, page 1 by default, and maps the whole reply onto
 * IntegralOrderDetailsList.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.IntegralOrderDetailsList;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("integral/conversion_record")
public class ExchangeRecoverdPost extends BaseAsyPostForm<IntegralOrderDetailsList> {
    public int page = 1;

    public ExchangeRecoverdPost(AsyCallBack<IntegralOrderDetailsList> back) {
        super(back);
    }

    /**
     * A paging holder with code, message, page size, current page, total and an item list; parser
     * returns IntegralOrderDetailsList, not this type.
     */
    public class Info {
        public int code;
        public String message;
        public int per_page;// 每页显示条数
        public int current_page;// 当前页
        public int total;// 总数
        public List<Item> list = new ArrayList<>();
    }

    @Override
    protected IntegralOrderDetailsList parser(JSONObject t) throws Exception {
        // A mapping failure is printed and null is returned.
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), IntegralOrderDetailsList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
