/*
 * Fetches the open group-buy teams for a product from order/groupMsgList and turns each entry of
 * result into a CollageingGroupList, in response order. Only continue_time is converted; the other
 * fields are copied as strings.
 */
package com.lc.agricultureding.conn;

import com.lc.agricultureding.recycler.item.CollageBroItem;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品正在拼的团列表。Conn 无同名路径，取拼团信息列表 GROUPMSGLIST。
 */
@HttpInlet("order/groupMsgList")
public class CollageGroupPost extends BaseAsyPostForm<CollageGroupPost.Info> {

    public String goods_id;

    public CollageGroupPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    public static class Info {
        public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
    }

    /**
     * Groups are read as in GoodDetailsPost's group_list; continue_time goes from seconds to
     * milliseconds. A non-zero code gives null.
     */
    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        // Failure returns null rather than an empty Info, so an empty list means the call worked
        // but no team is open.
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        JSONArray result = t.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject obj = result.optJSONObject(i);
            CollageBroItem.CollageingGroupList group = new CollageBroItem.CollageingGroupList();
            group.owner = obj.optString("owner");
            // Multiplied as a long so that large second counts cannot overflow an int. For
            // example, 3600 becomes 3600000, and a missing value reads as 0.
            group.continue_time = obj.optInt("continue_time") * 1000L;
            group.surplus_num = obj.optString("surplus_num");
            group.avatar = obj.optString("avatar");
            group.group_activity_attach_id = obj.optString("group_activity_attach_id");
            group.nickname = obj.optString("nickname");
            info.list.add(group);
        }
        return info;
    }
}
