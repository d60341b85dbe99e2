/*
 * Fetches the tracking view of one order and builds a LogisticsDetailInfo holding a goods card, a
 * status item and a timeline list. Nothing beyond code and message is filled unless result is
 * present and code is 0, and the timeline also needs a result status of 200. The timeline starts
 * with a top item for the address, then turns the tracking entries into an optional signed item,
 * middle items and a final bottom item.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.entity.LogisticsDetailInfo;
import com.lc.agricultureding.recycler.item.CourierItem;
import com.lc.agricultureding.recycler.item.LogisticsBottomItem;
import com.lc.agricultureding.recycler.item.LogisticsGoodItem;
import com.lc.agricultureding.recycler.item.LogisticsMiddleItem;
import com.lc.agricultureding.recycler.item.LogisticsStatusItem;
import com.lc.agricultureding.recycler.item.LogisticsTopItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/view")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {
    public String type = ""; //  1 积分订单 2口碑商家订单 3 在线购买订单 4 社区团购订单s
    public String order_id = "";// 订单id
    public String express_value;//快递鸟运单号
    public String express_number;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        info.message = t.optString("message");
        // The reply message is also stored in the inherited TOAST field, whatever the code.
        TOAST = info.message;
        info.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");

        if (result != null && info.code == 0) {
            // goods_view is read from the top level of the reply, not from result.
            JSONObject goods_view = t.optJSONObject("goods_view");
            if (goods_view != null) {
                LogisticsGoodItem item = new LogisticsGoodItem();
                item.title = goods_view.optString("goods_name");
                item.thumb = goods_view.optString("file");

                // A single_price of 0 shows cash only. Otherwise points come first, with cash
                // appended unless price is 0.00: single_price 100 and price 5.00 give 100积分+
                // ¥5.00, while price 0.00 gives 100积分.
                if (goods_view.optString("single_price").equals("0")) {
                    item.price = "¥" + goods_view.optString("price");
                } else {
                    item.price = goods_view.optString("single_price") + "积分" + (goods_view.optString("price").equals("0.00") ? "" : "+ ¥" + goods_view.optString("price"));
                }

                info.logisticsGoodItem = item;
            }

            info.status = result.optInt("status");
            if (info.status == 200) {
                LogisticsStatusItem statusItem = new LogisticsStatusItem();
                statusItem.state = result.optString("state");
                info.logisticsStatusItem = statusItem;
                if(statusItem.state.equals("3")){
                    CourierItem courierItem = new CourierItem();
                    courierItem.company = result.optString("com");
                    courierItem.number = result.optString("nu");
                }

                JSONArray data = result.optJSONArray("data");

                if (data != null && data.length() > 0) {
                    LogisticsTopItem topItem = new LogisticsTopItem();
                    // Added before any entry, and only when data has at least one entry; its
                    // address comes from the top level of the reply.
                    topItem.address = t.optString("address");
                    info.list.add(topItem);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject d = data.optJSONObject(i);
                        String context = d.optString("context");
                        // Each time must contain a space and enough characters on both sides of
                        // it, or the index or substring calls below throw.
                        String[] time = d.optString("time").split(" ");

                        // The first entry is kept only as a signed item, when its text contains
                        // 已签收 or state is 3; otherwise it does not appear in the list.
                        if (i == 0) {
                            if (context.contains("已签收") || statusItem.state.equals("3")) {
                                LogisticsMiddleItem item = new LogisticsMiddleItem();
                                // day drops the first five characters of the part before the space
                                // and time drops the first three of the part after it, so
                                // yyyy-MM-dd HH:mm:ss gives MM-dd and mm:ss.
                                item.day = time[0].substring(5, time[0].length());
                                item.time = time[1].substring(3, time[1].length());
                                item.status1="已签收";
                                item.status2=context;
                                item.stats="1";
                                info.list.add(item);
                            }

                        } else if (i != data.length() - 1) {
                            LogisticsMiddleItem item = new LogisticsMiddleItem();
                            item.status1 = context;
                            item.day = time[0].substring(5, time[0].length());
                            item.time = time[1].substring(3, time[1].length());
                            info.list.add(item);
                        } else {
                            LogisticsBottomItem item = new LogisticsBottomItem();
                            item.day = time[0].substring(5, time[0].length());
                            item.time = time[1].substring(3, time[1].length());
                            item.state = context;

                            info.list.add(item);
                        }
                    }
                }
            }

        }
        return info;
    }
}
