/*
 * Request on goods/index mapped to DiscoverNewProductsListResult, with a wider set of filter
 * fields than the other goods/index posts. Every filter defaults to an empty string except
 * is_distributor and is_distribution, which start as "0", and page starts at 1.
 */
package com.lc.agricultureding.new_conn;

import com.lc.agricultureding.conn.BaseAsyPostForm;
import com.lc.agricultureding.httpresult.DiscoverNewProductsListResult;
import com.lc.agricultureding.utils.JsonUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发现货源列表
 */
@HttpInlet("goods/index")
public class DiscoverProductsListPost extends BaseAsyPostForm<DiscoverNewProductsListResult> {

    public String parameter = "";
    public String rank = "";
    public String shop = "";
    public String freight_status = "";
    public String is_freight = "";
    public String keyword = "";
    public String brand_id = "";
    public String goods_classify_id = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    public String is_distributor = "0";
    public String is_distribution = "0";
    public String is_new = "";
    public int page = 1;

    public DiscoverProductsListPost(AsyCallBack<DiscoverNewProductsListResult> back) {
        super(back);
    }

    @Override
    protected DiscoverNewProductsListResult parser(JSONObject o) throws Exception {
        // The order is base parser, then TOAST from message, then the whole response mapped. A
        // mapping failure yields null after its stack trace is printed, while TOAST keeps the
        // message already read.
        super.parser(o);
        TOAST = o.optString("message");
        DiscoverNewProductsListResult result = null;
        try {

            result = JsonUtil.parseJsonToBean(o.toString(), DiscoverNewProductsListResult.class);
        } catch (Exception e) {

            e.printStackTrace();

        }
        return result;
    }


}
